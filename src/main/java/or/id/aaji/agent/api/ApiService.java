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
 * In the implementation, uploadRegistration, getCity, login, getCompany, getAppVersion and
 * getProvinces send the public header. Every other call sends the protected one.
 */
public interface ApiService {
    b_2<StandardResponse> uploadRegistration(File photo, File idCard, RegisterRequest request);
    b_2<CityResponse> getCity(IdRequest idRequest);
    b_2<LoginResponse> login(LoginRequest loginRequest);
    /**
     * Returns the same headers object the calls read. Setting authorization on its protected
     * header therefore affects later protected calls.
     */
    ApiHeaders getApiHeaders();
    b_2<ListCompanyResponse> getCompany();
    b_2<HistoryCpdResponse> getCpdHistory();
    b_2<ProfileResponse> getProfile();
    b_2<VersionResponse> getAppVersion();
    b_2<LastExamResponse> getLastExam();
    b_2<LastExamResponse> getCertificateDetail();
    b_2<StandardResponse> logout();
    b_2<PdfResponse> downloadLku();
    b_2<PdfResponse> downloadCertificate();
    b_2<QrCodeResponse> getQrCode();
    b_2<PointCpdResponse> getCpdPoint();
    b_2<ProvinceResponse> getProvinces();
}
