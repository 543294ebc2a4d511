/*
 * Fills BaseActivity's injected fields: it runs the AppCompatActivity injector first, then assigns
 * the container, navigator, preferences and signing consumer from their providers. It sits in
 * BaseActivity's package because containerProvider and signingConsumer are package-private there.
 */
package com.meltano.mobile.android.ui.base;

import android.support.v7.app.AppCompatActivity;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
  private final dagger.MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<AppContainer> containerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<Preferences> dataManagerProvider;
  private final Provider<SigningConsumer> signingConsumerProvider;

  public BaseActivityMembersInjector(
      dagger.MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AppContainer> containerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preferences> dataManagerProvider,
      Provider<SigningConsumer> signingConsumerProvider) {  
    // These asserts check anything only when Java assertions are enabled; otherwise a null
    // provider fails later, when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert containerProvider != null;
    this.containerProvider = containerProvider;  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert signingConsumerProvider != null;
    this.signingConsumerProvider = signingConsumerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so fields it sets are in place before the four BaseActivity
    // fields; each provider's get() is called once per injection.
    supertypeInjector.injectMembers(instance);  
    instance.containerProvider = containerProvider.get();  
    instance.navigator = navigatorProvider.get();  
    instance.dataManager = dataManagerProvider.get();  
    instance.signingConsumer = signingConsumerProvider.get();
  }

  /**
   * Static factory taking the arguments in the same order as the constructor and adding no checks
   * of its own.
   */
  public static dagger.MembersInjector<BaseActivity> create(
      dagger.MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AppContainer> containerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preferences> dataManagerProvider,
      Provider<SigningConsumer> signingConsumerProvider) {  
    return new BaseActivityMembersInjector(
        supertypeInjector,
        containerProvider,
        navigatorProvider,
        dataManagerProvider,
        signingConsumerProvider);
  }
}
