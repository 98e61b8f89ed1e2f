/*
 * SessionPrefsFactory is a Dagger factory in which each get call builds a new SessionPrefs from
 * the Context that its provider returns. The static create and providePrefs methods let generated
 * component code build the factory or the object without extra wiring.
 */
package or.id.aaji.agent.prefs;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionPrefsFactory implements Factory<SessionPrefs> {
  private final Provider<Context> contextProvider;

  public SessionPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionPrefs get() {
    // No instance is cached, so each call opens a new wrapper over the same shared preferences
    // file.
    return providePrefs(contextProvider);
  }

  public static SessionPrefs providePrefs(Provider<Context> contextProvider) {
    return new SessionPrefs(contextProvider.get());
  }

  public static SessionPrefsFactory create(Provider<Context> contextProvider) {
    return new SessionPrefsFactory(contextProvider);
  }
}
