/*
 * Collects the two inputs the progress chart component needs, a ProgressModule and the parent
 * ShapeUpComponent, and then creates a ProgressChartComponentImpl from itself. Both setters must
 * run before build(). The setters reject null with NullPointerException, and build() throws
 * IllegalStateException for any field still unset.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.ShapeUpComponent;

public final class ProgressChartComponentBuilder {
    /**
     * Package-private so ProgressChartComponentImpl and the providers can read both fields
     * directly while initializing.
     */
    ProgressModule progressChartModule;
    ShapeUpComponent shapeUpComponent;

    ProgressChartComponentBuilder() {
    }

    public ProgressComponent build() {
        if (progressChartModule == null) {
            throw new IllegalStateException("progressChartModule must be set");
        }
        if (shapeUpComponent == null) {
            throw new IllegalStateException("shapeUpComponent must be set");
        }
        // The new component reads these fields during its own construction, so the builder must be
        // complete at this point.
        return new ProgressChartComponentImpl(this);
    }

    public ProgressChartComponentBuilder setProgressChartModule(ProgressModule progressChartModule
    ) {
        if (progressChartModule == null) {
            throw new NullPointerException("progressChartModule");
        }
        this.progressChartModule = progressChartModule;
        // Returns this, so calls can be chained.
        return this;
    }

    public ProgressChartComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
        if (shapeUpComponent == null) {
            throw new NullPointerException("shapeUpComponent");
        }
        this.shapeUpComponent = shapeUpComponent;
        return this;
    }

}
