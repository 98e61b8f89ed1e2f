package app.agent.ui.registration.formimage;

public abstract class FormImageFragmentModule {
    /**
     * Subcomponent for FormImageFragment. It adds no members to what it inherits.
     */
    public interface FormImageFragmentSubcomponent extends b.a.b_2<FormImageFragment> {
        abstract class Builder extends b.a.b_2.a_2<FormImageFragment> {
        }
    }
}
