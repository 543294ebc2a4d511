/*
 * Holds one detail-screen tab and parcels it by hand: the title, then a count of views, then each
 * view's type integer. The Parcel constructor rebuilds one TabView per counted entry, so the count
 * must be written before the types and must match how many follow.
 */
package com.meltano.mobile.android.data.models.competitions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a competition's detail screen, read from the competition's JSON asset: a title and
 * the types (0-4, see DetailViewFactory) of the views it stacks.
 */
public final class TabModel implements Parcelable {
  private String title;
  private List<TabView> views = new ArrayList<>();

  public String getTitle() {
    return title;
  }

  public List<TabView> getViews() {
    return views;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(title);
    // The count goes first so the reader knows how many type integers follow; an empty list writes
    // 0 and reads back with no views.
    dest.writeInt(views.size());
    for (TabView view : views) {
      dest.writeInt(view.type);
    }
  }

  TabModel(final Parcel in) {
    title = in.readString();
    for (int i = 0, count = in.readInt(); i < count; i++) {
      TabView view = new TabView();
      view.type = in.readInt();
      views.add(view);
    }
  }

  public static final Parcelable.Creator<TabModel> CREATOR =
      new Parcelable.Creator<TabModel>() {
        @Override
        public TabModel createFromParcel(final Parcel source) {
          return new TabModel(source);
        }

        @Override
        public TabModel[] newArray(final int size) {
          return new TabModel[size];
        }
      };

  public static final class TabView {
    /**
     * Set by Gson reflection from the asset, or directly by the Parcel constructor, which can
     * reach this private field because TabView is nested in TabModel.
     */
    private int type;

    public int getType() {
      return type;
    }
  }
}
