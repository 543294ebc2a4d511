/*
 * Package-private class with no fields or methods.
 */
package com.meltano.mobile.android;

class ShapeUpPlaceholder {
}
