/*
 * Stands in for the Qumeng ad SDK's init configuration.
 */
package com.qumeng.advlib.core;

import android.content.Context;

public final class QMConfig {
    final Context context;
    final QMCustomControl control;

    private QMConfig(Context context, QMCustomControl control) {
        this.context = context;
        this.control = control;
    }

    public static class Builder {
        private QMCustomControl control;

        public Builder customControl(QMCustomControl control) {
            this.control = control;
            return this;
        }

        public QMConfig build(Context context) {
            return new QMConfig(context, control);
        }
    }
}
