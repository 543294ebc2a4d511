/*
 * Holds one row of a standings table: team name, result text, rank, and a team image path read
 * from the JSON key team_photo_lg. getFormattedTeamImageUrl turns that path into a full address by
 * putting a base in front of it; the base comes from the shapeup.image.url system property, with a
 * local default. equals and hashCode use all four stored fields, treating two null strings as
 * equal.
 */
package com.meltano.mobile.android.data.models.competitions;

import com.google.gson.annotations.SerializedName;

public final class Standing {
  /**
   * Base that relative team image paths are appended to: the "shapeup.image.url" setting, by
   * default this machine.
   */
  private static String imageCdn() {
    // The property is read on every call, so a change to it takes effect on the next formatted
    // URL.
    return System.getProperty("shapeup.image.url", "http://localhost:8089");
  }

  private String team;
  private String result;
  private int rank;

  @SerializedName("team_photo_lg")
  private String teamImageUrl;

  public int getRank() {
    return this.rank;
  }

  public void setRank(final int rank) {
    this.rank = rank;
  }

  public String getTeam() {
    return this.team;
  }

  public void setTeam(final String team) {
    this.team = team;
  }

  public String getResult() {
    return this.result;
  }

  public void setResult(final String result) {
    this.result = result;
  }

  public String getTeamImageUrl() {
    return this.teamImageUrl;
  }

  public void setTeamImageUrl(final String teamImageUrl) {
    this.teamImageUrl = teamImageUrl;
  }

  public String getFormattedTeamImageUrl() {
    final String cdn = imageCdn();
    // With base B, a stored "/teams/7.png" becomes B + "/teams/7.png", with no slash added between
    // them, while a value that already contains B anywhere is returned unchanged. A null path
    // returns the base alone.
    return teamImageUrl == null
        ? cdn
        : (teamImageUrl.contains(cdn) ? teamImageUrl : cdn + teamImageUrl);
  }

  @Override
  public boolean equals(final Object obj) {
    // Also returns false for null before the cast.
    if (!(obj instanceof Standing)) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    final Standing that = (Standing) obj;

    return this.rank == that.rank
        && (this.team == null ? that.team == null : this.team.equals(that.team))
        && (this.result == null ? that.result == null : this.result.equals(that.result))
        && (this.teamImageUrl == null
            ? that.teamImageUrl == null
            : this.teamImageUrl.equals(that.teamImageUrl));
  }

  @Override
  public int hashCode() {
    int hashcode = 17;

    // The int rank is added directly, without a separate hash step.
    hashcode = 31 * hashcode + this.rank;
    hashcode = 31 * hashcode + (this.team == null ? 0 : this.team.hashCode());
    hashcode = 31 * hashcode + (this.result == null ? 0 : this.result.hashCode());
    hashcode = 31 * hashcode + (this.teamImageUrl == null ? 0 : this.teamImageUrl.hashCode());

    return hashcode;
  }

  @Override
  public String toString() {
    return "Standing{"
        + "rank="
        + this.rank
        + ", team="
        + this.team
        + ", result="
        + this.result
        + ", teamImageUrl="
        + this.teamImageUrl
        + '}';
  }
}
