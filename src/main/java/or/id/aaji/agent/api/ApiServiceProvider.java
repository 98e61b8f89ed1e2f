/*
 * Dagger factory that builds an ApiServiceImpl from an ApiHeaders provider; get() and
 * provideApiService share one construction path.
 */
package or.id.aaji.agent.api;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceProvider implements Factory<ApiServiceImpl> {

    private final Provider<ApiHeaders> apiHeadersProvider;

    public ApiServiceProvider(Provider<ApiHeaders> apiHeadersProvider) {
        this.apiHeadersProvider = apiHeadersProvider;
    }

    public static ApiServiceImpl provideApiService(Provider<ApiHeaders> apiHeadersProvider) {
        // A new service is built on every call, wrapping whatever ApiHeaders the provider returns
        // at that moment.
        return new ApiServiceImpl(apiHeadersProvider.get());
    }

    public static ApiServiceProvider create(Provider<ApiHeaders> apiHeadersProvider) {
        return new ApiServiceProvider(apiHeadersProvider);
    }

    @Override
    public ApiServiceImpl get() {
        return provideApiService(apiHeadersProvider);
    }
}
