/*
 * Declares the app-wide singleton-scoped graph built from AppModule, which injects the application
 * object and creates activity components.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.util.NanaApplication;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
  void inject(NanaApplication nanaApplication);

  ActivityComponent createActivityComponent();
}
