package or.id.aaji.agent.api;

import java.io.File;

import c.b.b_2;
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
    public b_2<StandardResponse> uploadRegistration(File photo, File idCard, RegisterRequest request) {
        // multipart upload: request fields plus the photo and ID card files
        b_2<StandardResponse> observable = com.d.b_2.c("https://api.agent-registry.example/public/index.php/api/v1/data/save_registration")
                .a(this.getApiHeaders().getPublicHeader())
                .b(request)
                .a("foto", photo)
                .a("ktp", idCard)
                .a()
                .a(StandardResponse.class);
        return observable;
    }

    @Override
    public b_2<CityResponse> getCity(IdRequest request) {
        // The URL keeps a literal {id} placeholder. The request is the only per-call value passed
        // along with it.
        b_2<CityResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/city/{id}")
                .b(this.getApiHeaders().getPublicHeader())
                .a(request)
                .a()
                .a(CityResponse.class);
        return observable;
    }

    @Override
    public b_2<LoginResponse> login(LoginRequest request) {
        // Login passes the public header, so it does not depend on the protected header's current
        // authorization.
        b_2<LoginResponse> observable = com.d.b_2.b("https://api.agent-registry.example/public/index.php/api/v1/auth/login")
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
    public b_2<ListCompanyResponse> getCompany() {
        b_2<ListCompanyResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/company")
                .b(this.getApiHeaders().getPublicHeader())
                .a()
                .a(ListCompanyResponse.class);
        return observable;
    }

    @Override
    public b_2<HistoryCpdResponse> getCpdHistory() {
        // This call, the other agent calls, logout and qr_code pass the protected header. They
        // carry whatever authorization setAuthorization last stored.
        b_2<HistoryCpdResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/cpd/historycpd")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(HistoryCpdResponse.class);
        return observable;
    }

    @Override
    public b_2<ProfileResponse> getProfile() {
        b_2<ProfileResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/profile")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(ProfileResponse.class);
        return observable;
    }

    @Override
    public b_2<VersionResponse> getAppVersion() {
        b_2<VersionResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/apps/checkversion")
                .b(this.getApiHeaders().getPublicHeader())
                .a()
                .a(VersionResponse.class);
        return observable;
    }

    @Override
    public b_2<LastExamResponse> getLastExam() {
        b_2<LastExamResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/exam/lastexam")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(LastExamResponse.class);
        return observable;
    }

    @Override
    public b_2<LastExamResponse> getCertificateDetail() {
        // Parses into LastExamResponse, the same type as getLastExam, so a change to that class
        // affects both calls.
        b_2<LastExamResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/certificate/detail")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(LastExamResponse.class);
        return observable;
    }

    @Override
    public b_2<StandardResponse> logout() {
        // Passes the protected header. The stored authorization is left as it is by this method.
        b_2<StandardResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/auth/logout")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(StandardResponse.class);
        return observable;
    }

    @Override
    public b_2<PdfResponse> downloadLku() {
        // Both downloads parse into PdfResponse and differ only in path.
        b_2<PdfResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/lku/download")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(PdfResponse.class);
        return observable;
    }

    @Override
    public b_2<PdfResponse> downloadCertificate() {
        b_2<PdfResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/certificate/download")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(PdfResponse.class);
        return observable;
    }

    @Override
    public b_2<QrCodeResponse> getQrCode() {
        // This path sits under data/ like the public lookups, yet the call passes the protected
        // header.
        b_2<QrCodeResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/qr_code")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(QrCodeResponse.class);
        return observable;
    }

    @Override
    public b_2<PointCpdResponse> getCpdPoint() {
        b_2<PointCpdResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/agent/cpd/point")
                .b(this.getApiHeaders().getProtectedHeader())
                .a()
                .a(PointCpdResponse.class);
        return observable;
    }

    @Override
    public b_2<ProvinceResponse> getProvinces() {
        b_2<ProvinceResponse> observable = com.d.b_2.a("https://api.agent-registry.example/public/index.php/api/v1/data/province")
                .b(this.getApiHeaders().getPublicHeader())
                .a()
                .a(ProvinceResponse.class);
        return observable;
    }
}
