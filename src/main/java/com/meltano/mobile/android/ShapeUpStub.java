/*
 * Final public class with no fields or methods.
 */
package com.meltano.mobile.android;

public final class ShapeUpStub {
}
