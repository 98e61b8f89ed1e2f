/*
 * Dagger factory that wraps an API key string into a PublicApiHeader, the header type
 * ApiHeadersProvider takes in.
 */
package or.id.aaji.agent.api;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublicApiHeaderProvider implements Factory<ApiHeaders.PublicApiHeader> {

    private final Provider<String> apiKeyProvider;

    public PublicApiHeaderProvider(Provider<String> apiKeyProvider) {
        this.apiKeyProvider = apiKeyProvider;
    }

    public static ApiHeaders.PublicApiHeader provideApiKeyHeader(Provider<String> apiKeyProvider) {
        // The key is read from its provider on each call, so each header built holds the value
        // current at that time.
        return new ApiHeaders.PublicApiHeader(apiKeyProvider.get());
    }

    public static PublicApiHeaderProvider create(Provider<String> apiKeyProvider) {
        return new PublicApiHeaderProvider(apiKeyProvider);
    }

    @Override
    public ApiHeaders.PublicApiHeader get() {
        return provideApiKeyHeader(apiKeyProvider);
    }
}
