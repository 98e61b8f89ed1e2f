/*
 * Implements each API call with Rx2AndroidNetworking. Each method builds a GET, POST or multipart
 * upload request against a fixed endpoint, attaches one header object, adds any parameters, and
 * parses the JSON reply into the matching response class as an Observable. The only shared state
 * is the ApiHeaders passed in at construction. Every method reads it afresh through
 * getApiHeaders(), so a change to the protected header's Authorization reaches later calls without
 * rebuilding this service. Six endpoints send the public header with the API key only, and nine
 * send the protected one.
 */
package or.id.aaji.agent.api;

import com.rx2androidnetworking.Rx2AndroidNetworking;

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

public final class ApiServiceImpl implements ApiService {

    /**
     * Held by reference and never replaced; its header objects are what each request below
     * attaches.
     */
    private final ApiHeaders apiHeaders;

    public ApiServiceImpl(ApiHeaders apiHeader) {
        this.apiHeaders = apiHeader;
    }

    /**
     * Attaches only the public header, so no Authorization value is sent with the registration.
     */
    @Override
    public Observable<StandardResponse> uploadRegistration(File photo, File idCard, RegisterRequest request) {
        // multipart upload: request fields plus the photo and ID card files
        return Rx2AndroidNetworking.upload("https://api.agent-registry.example/public/index.php/api/v1/data/save_registration")
                .addHeaders(this.getApiHeaders().getPublicHeader())
                .addMultipartParameter(request)
                .addMultipartFile("foto", photo)
                .addMultipartFile("ktp", idCard)
                .build()
                .getObjectObservable(StandardResponse.class);
    }

    @Override
    public Observable<CityResponse> getCity(IdRequest request) {
        // The {id} placeholder in the path is replaced by name from the fields of the request
        // object.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/data/city/{id}")
                .addHeaders(this.getApiHeaders().getPublicHeader())
                .addPathParameter(request)
                .build()
                .getObjectObservable(CityResponse.class);
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        // Posts the login fields as form body parameters with just the API key header, so the
        // Authorization value on the protected header plays no part in this call.
        return Rx2AndroidNetworking.post("https://api.agent-registry.example/public/index.php/api/v1/auth/login")
                .addHeaders(this.getApiHeaders().getPublicHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    @Override
    public ApiHeaders getApiHeaders() {
        return apiHeaders;
    }

    @Override
    public Observable<ListCompanyResponse> getCompany() {
        // Company list takes no parameters and only the API key header.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/data/company")
                .addHeaders(this.getApiHeaders().getPublicHeader())
                .build()
                .getObjectObservable(ListCompanyResponse.class);
    }

    @Override
    public Observable<HistoryCpdResponse> getCpdHistory() {
        // From here on, the calls for the logged-in agent attach the protected header, which
        // carries both the API key and whatever Authorization value was last set on it.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/cpd/historycpd")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(HistoryCpdResponse.class);
    }

    @Override
    public Observable<ProfileResponse> getProfile() {
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/profile")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(ProfileResponse.class);
    }

    @Override
    public Observable<VersionResponse> getAppVersion() {
        // Version check sends only the public header, so it does not depend on any Authorization
        // value being set.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/apps/checkversion")
                .addHeaders(this.getApiHeaders().getPublicHeader())
                .build()
                .getObjectObservable(VersionResponse.class);
    }

    @Override
    public Observable<LastExamResponse> getLastExam() {
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/exam/lastexam")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(LastExamResponse.class);
    }

    @Override
    public Observable<LastExamResponse> getCertificateDetail() {
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/certificate/detail")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(LastExamResponse.class);
    }

    @Override
    public Observable<StandardResponse> logout() {
        // Logout is a GET carrying the protected header; the stored Authorization value stays as
        // it is unless a caller resets it through setAuthorization.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/auth/logout")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(StandardResponse.class);
    }

    @Override
    public Observable<PdfResponse> downloadLku() {
        // The reply is parsed as a JSON object into PdfResponse, as in downloadCertificate, rather
        // than saved as a raw file.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/lku/download")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(PdfResponse.class);
    }

    @Override
    public Observable<PdfResponse> downloadCertificate() {
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/certificate/download")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(PdfResponse.class);
    }

    @Override
    public Observable<QrCodeResponse> getQrCode() {
        // Although it sits under the same data path as the public lookups, this endpoint is sent
        // with the protected header.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/data/qr_code")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(QrCodeResponse.class);
    }

    @Override
    public Observable<PointCpdResponse> getCpdPoint() {
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/agent/cpd/point")
                .addHeaders(this.getApiHeaders().getProtectedHeader())
                .build()
                .getObjectObservable(PointCpdResponse.class);
    }

    @Override
    public Observable<ProvinceResponse> getProvinces() {
        // Like getCompany and getCity, this reference-data lookup sends only the public header.
        return Rx2AndroidNetworking.get("https://api.agent-registry.example/public/index.php/api/v1/data/province")
                .addHeaders(this.getApiHeaders().getPublicHeader())
                .build()
                .getObjectObservable(ProvinceResponse.class);
    }
}
