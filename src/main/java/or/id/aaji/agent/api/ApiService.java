/*
 * Declares the backend calls the app makes, each returning an RxJava Observable of a typed
 * response, plus access to the headers used with them. Only three calls take inputs: the
 * registration upload with two files and a form object, the city lookup by an id request, and
 * login. The rest take no arguments and rely on the headers alone.
 */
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

public interface ApiService {
    Observable<StandardResponse> uploadRegistration(File photo, File idCard, RegisterRequest request);
    Observable<CityResponse> getCity(IdRequest idRequest);
    Observable<LoginResponse> login(LoginRequest loginRequest);
    /**
     * Gives callers the same ApiHeaders the implementation attaches to requests, and it is the
     * route to setAuthorization on the protected header.
     */
    ApiHeaders getApiHeaders();
    Observable<ListCompanyResponse> getCompany();
    Observable<HistoryCpdResponse> getCpdHistory();
    Observable<ProfileResponse> getProfile();
    Observable<VersionResponse> getAppVersion();
    Observable<LastExamResponse> getLastExam();
    Observable<LastExamResponse> getCertificateDetail();
    Observable<StandardResponse> logout();
    Observable<PdfResponse> downloadLku();
    Observable<PdfResponse> downloadCertificate();
    Observable<QrCodeResponse> getQrCode();
    Observable<PointCpdResponse> getCpdPoint();
    Observable<ProvinceResponse> getProvinces();
}
