/*
 * Dagger factory that assembles an ApiHeaders from its two header parts. Both get() and the static
 * provideApiHeaders use the same construction, and create() only stores the providers for later
 * calls.
 */
package or.id.aaji.agent.api;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHeadersProvider implements Factory<ApiHeaders> {

    private final Provider<ApiHeaders.PublicApiHeader> publicHeaderProvider;
    private final Provider<ApiHeaders.ProtectedApiHeader> protectedHeaderProvider;

    public ApiHeadersProvider(Provider<ApiHeaders.PublicApiHeader> publicHeaderProvider,
                              Provider<ApiHeaders.ProtectedApiHeader> protectedHeaderProvider) {
        this.publicHeaderProvider = publicHeaderProvider;
        this.protectedHeaderProvider = protectedHeaderProvider;
    }

    public static ApiHeaders provideApiHeaders(Provider<ApiHeaders.PublicApiHeader> publicHeaderProvider,
                                               Provider<ApiHeaders.ProtectedApiHeader> protectedHeaderProvider) {
        // Each call asks both providers again, so whether successive ApiHeaders share one
        // ProtectedApiHeader, and with it one Authorization value, depends on how those providers
        // are scoped.
        return new ApiHeaders(publicHeaderProvider.get(), protectedHeaderProvider.get());
    }

    public static ApiHeadersProvider create(Provider<ApiHeaders.PublicApiHeader> publicHeaderProvider,
                                            Provider<ApiHeaders.ProtectedApiHeader> protectedHeaderProvider) {
        return new ApiHeadersProvider(publicHeaderProvider, protectedHeaderProvider);
    }

    @Override
    public ApiHeaders get() {
        return provideApiHeaders(publicHeaderProvider, protectedHeaderProvider);
    }
}
