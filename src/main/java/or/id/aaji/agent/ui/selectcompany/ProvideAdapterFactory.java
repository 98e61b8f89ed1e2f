/*
 * Factory that builds a SelectCompanyAdapter by calling the module's provider method and failing
 * on a null result. Both get and create go through the same static path, so each call returns a
 * new adapter from the module.
 */
package or.id.aaji.agent.ui.selectcompany;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAdapterFactory implements Factory<SelectCompanyAdapter> {

    public static SelectCompanyAdapter provideAdapter(SelectCompanyModule module) {
        return provideNonNullAdapter(module);
    }

    public static SelectCompanyAdapter provideNonNullAdapter(SelectCompanyModule module) {
        // Throws NullPointerException with this message when the module yields null, instead of
        // injecting null.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    private SelectCompanyModule module;

    public ProvideAdapterFactory(SelectCompanyModule module) {
        this.module = module;
    }


    public SelectCompanyAdapter create() {
        return provideAdapter(this.module);
    }
    @Override
    public SelectCompanyAdapter get() {
        return this.create();
    }
}
