/*
 * Gson fills repos from the asset's array; it stays null if that key is absent.
 */
package com.meltano.mobile.android.data.models.licenses;

import java.util.List;

/**
 * Root of assets/json/open_source_licenses.json: {"repos": [...]}.
 */
public final class Repositories {

  private List<Repo> repos;

  public List<Repo> getRepos() {
    return repos;
  }
}
