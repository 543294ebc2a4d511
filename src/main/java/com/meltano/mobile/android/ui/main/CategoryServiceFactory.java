/*
 * Supplies a CategoryService by asking the parent ShapeUpComponent on each get(), with no caching.
 * MainComponentImpl exposes it through getCategoryService.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.CategoryService;

class CategoryServiceFactory implements Factory<CategoryService> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  CategoryServiceFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public CategoryService get() {
    return provideInstance();
  }

  public CategoryService provideInstance() {
    // Every call goes to the parent again, so this provider returns whatever instance the parent
    // currently hands out. A null result is rejected below.
    CategoryService service = shapeUpComponent.getCategoryService();
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return service;
  }
}
