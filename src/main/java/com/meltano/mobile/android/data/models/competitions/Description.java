/*
 * Holds three plain text fields: description, rules and goal. equals and hashCode are value-based
 * over all three strings and treat two nulls as equal, and toString lists the three values.
 */
package com.meltano.mobile.android.data.models.competitions;

public final class Description {
  private String description;
  private String rules;
  private String goal;

  public String getDescription() {
    return this.description;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public String getRules() {
    return this.rules;
  }

  public void setRules(final String rules) {
    this.rules = rules;
  }

  public String getGoal() {
    return this.goal;
  }

  public void setGoal(final String goal) {
    this.goal = goal;
  }

  @Override
  public boolean equals(final Object obj) {
    // A null argument fails the instanceof test and returns false.
    if (!(obj instanceof Description)) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    final Description that = (Description) obj;

    return (this.description == null ? that.description == null : this.description.equals(that.description))
        && (this.rules == null ? that.rules == null : this.rules.equals(that.rules))
        && (this.goal == null ? that.goal == null : this.goal.equals(that.goal));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * h + fieldHash, using 0 for null, so a
    // Description whose fields are all null hashes to 17 * 31 * 31 * 31 = 506447.
    int hashcode = 17;

    hashcode = 31 * hashcode + (this.description == null ? 0 : this.description.hashCode());
    hashcode = 31 * hashcode + (this.rules == null ? 0 : this.rules.hashCode());
    hashcode = 31 * hashcode + (this.goal == null ? 0 : this.goal.hashCode());

    return hashcode;
  }

  @Override
  public String toString() {
    return "Description{"
        + "description="
        + this.description
        + ", rules="
        + this.rules
        + ", goal="
        + this.goal
        + '}';
  }
}
