package app.agent.ui.registration.formotherinformation;

public abstract class FormOtherInformationFragmentModule {
    /**
     * Subcomponent for FormOtherInformationFragment. It adds no members to what it inherits.
     */
    public interface FormOtherInformationFragmentSubcomponent extends b.a.b_2<FormOtherInformationFragment> {
        abstract class Builder extends b.a.b_2.a_2<FormOtherInformationFragment> {
        }
    }
}
