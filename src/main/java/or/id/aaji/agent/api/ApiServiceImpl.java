package or.id.aaji.agent.api;

import java.io.File;

import io.reactivex.Observable;
import or.id.aaji.agent.model.StandardResponse;
import or.id.aaji.agent.request.IdRequest;
import or.id.aaji.agent.request.LoginRequest;
import or.id.aaji.agent.request.RegisterRequest;
import or.id.aaji.agent.response.CityResponse;
import or.id.aaji.agent.response.HistoryCpdResponse;
import or.id.aaji.agent.response.LastExamResponse;
import or.id.aaji.agent.response.ListCompanyResponse;
import or.id.aaji.agent.response.LoginResponse;
import or.id.aaji.agent.response.PdfResponse;
import or.id.aaji.agent.response.PointCpdResponse;
import or.id.aaji.agent.response.ProfileResponse;
import or.id.aaji.agent.response.ProvinceResponse;
import or.id.aaji.agent.response.QrCodeResponse;
import or.id.aaji.agent.response.VersionResponse;

/**
 * Each method fetches its header from the single ApiHeaders held here at the moment it is called.
 * Host and path prefix are repeated in every URL literal, so a host change touches every method.
 */
public final class ApiServiceImpl implements ApiService {

    private final ApiHeaders apiHeaders;

    /**
     * The headers object is fixed for this instance's lifetime. Only the protected header's
     * authorization can change underneath it.
     */
    public ApiServiceImpl(ApiHeaders apiHeader) {
        this.apiHeaders = apiHeader;
    }

    /**
     * The strings "foto" and "ktp" are fixed literals, independent of the parameter names photo
     * and idCard. Only the public header is passed.
     */
    @Override
    public Observable<StandardResponse> uploadRegistration(File photo, File idCard, RegisterRequest request) {
        // multipart upload: request fields plus the photo and ID card files
        Observable<StandardResponse> observable = com.d.b_2.c("https://api.agent-registry.example/public/index.php/api/v1/data/save_registration")
                .a(this.getApiHeaders().getPublicHeader())
                .b(request)
                .a("foto", photo)
                .a("ktp", idCard)
                .a()
                .a(StandardResponse.class);
        return observable;
    }

    @Override
    public Observable<CityResponse> getCity(IdRequest request) {
        // The URL keeps a literal {id} placeholder. The request is the only per-call value passed
        // along with it.
        Observable<CityResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/city/{id}")
                .b(this.getApiHeaders().getPublicHeader())
                .a(request)
                .a()
                .a(CityResponse.class);
        return observable;
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        // Login passes the public header, so it does not depend on the protected header's current
        // authorization.
        Observable<LoginResponse> observable = com.d.b_2.b("https://api.agent-registry.example/public/index.php/api/v1/auth/login")
                .a(this.getApiHeaders().getPublicHeader())
                .b(request)
                .b()
                .a(LoginResponse.class);
        return observable;
    }

    @Override
    public ApiHeaders getApiHeaders() {
        return apiHeaders;
    }

    @Override
    public Observable<ListCompanyResponse> getCompany() {
        Observable<ListCompanyResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/company")
                .b(this.getApiHeaders().getPublicHeader())
                .a()
                .a(ListCompanyResponse.class);
        return observable;
    }

    @Override
    public Observable<HistoryCpdResponse> getCpdHistory() {
        // This call, the other agent calls, logout and qr_code pass the protected header. They
        // carry whatever authorization setAuthorization last stored.
        Observable<HistoryCpdResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/cpd/historycpd")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(HistoryCpdResponse.class);
        return observable;
    }

    @Override
    public Observable<ProfileResponse> getProfile() {
        Observable<ProfileResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/profile")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(ProfileResponse.class);
        return observable;
    }

    @Override
    public Observable<VersionResponse> getAppVersion() {
        Observable<VersionResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/apps/checkversion")
                .b(this.getApiHeaders().getPublicHeader())
                .a()
                .a(VersionResponse.class);
        return observable;
    }

    @Override
    public Observable<LastExamResponse> getLastExam() {
        Observable<LastExamResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/exam/lastexam")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(LastExamResponse.class);
        return observable;
    }

    @Override
    public Observable<LastExamResponse> getCertificateDetail() {
        // Parses into LastExamResponse, the same type as getLastExam, so a change to that class
        // affects both calls.
        Observable<LastExamResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/certificate/detail")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(LastExamResponse.class);
        return observable;
    }

    @Override
    public Observable<StandardResponse> logout() {
        // Passes the protected header. The stored authorization is left as it is by this method.
        Observable<StandardResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/auth/logout")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(StandardResponse.class);
        return observable;
    }

    @Override
    public Observable<PdfResponse> downloadLku() {
        // Both downloads parse into PdfResponse and differ only in path.
        Observable<PdfResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/lku/download")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(PdfResponse.class);
        return observable;
    }

    @Override
    public Observable<PdfResponse> downloadCertificate() {
        Observable<PdfResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/certificate/download")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(PdfResponse.class);
        return observable;
    }

    @Override
    public Observable<QrCodeResponse> getQrCode() {
        // This path sits under data/ like the public lookups, yet the call passes the protected
        // header.
        Observable<QrCodeResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/qr_code")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(QrCodeResponse.class);
        return observable;
    }

    @Override
    public Observable<PointCpdResponse> getCpdPoint() {
        Observable<PointCpdResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/cpd/point")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(PointCpdResponse.class);
        return observable;
    }

    @Override
    public Observable<ProvinceResponse> getProvinces() {
        Observable<ProvinceResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/province")
                .b(this.getApiHeaders().getPublicHeader())
                .a()
                .a(ProvinceResponse.class);
        return observable;
    }
}
