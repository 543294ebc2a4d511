/*
 * Holds one index string; equality, hash and text form are all based on that single field, with
 * null included.
 */
package com.meltano.mobile.android.data.models;

public final class About {

    private String index;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // A null index hashes as 0, so objects that are equal under equals also share a hash.
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof About)) {
            return false;
        }
        About other = (About) obj;
        return index == null ? other.index == null : index.equals(other.index);
    }

    @Override
    public String toString() {
        return "About{" + "index=" + index + '}';
    }
}
