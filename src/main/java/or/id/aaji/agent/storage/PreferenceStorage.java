/*
 * Contract for the app's saved state: a profile, the last and passed exam info, CPD history and
 * points, a card sign, and company and province lists. Each item has both a setter and a getter.
 */
package or.id.aaji.agent.storage;

import java.util.List;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.model.DataQr;
import or.id.aaji.agent.model.ExamInfo;
import or.id.aaji.agent.model.HistoryCpd;
import or.id.aaji.agent.model.NamedRef;
import or.id.aaji.agent.model.PoinCpd;
import or.id.aaji.agent.model.Profile;

public interface PreferenceStorage {
    /**
     * In HawkPreferenceStorage this removes the profile, exam, CPD and card sign keys but keeps
     * the company and province lists.
     */
    public void clearAll();

    void setProfile(Profile value) ;

    Profile getProfile();
    void setLastExam(ExamInfo value);

    void setPassExam(ExamInfo value) ;

    ExamInfo getLastExam() ;

    ExamInfo getPassExam() ;

    void setHistoryCpd(List<HistoryCpd> value) ;

    void setPointCpd(PoinCpd value) ;

    void setProvinceList(List<NamedRef> value) ;
    void setCompanyList(List<Company> value);
    void setCardSign(DataQr card);
    DataQr getCardSign();
    PoinCpd getPointCpd();
    List<Company> getCompanyList();
    List<HistoryCpd> getHistoryCpd();
    List<NamedRef> getProvinceList();
}
