/*
 * Builds the report choices from the report_reasons string array. Each label gets type equal to
 * its index plus one, so the first label is sent as 1 and the third as 3. toString returns the
 * label, so an ArrayAdapter shows it directly.
 */
package com.dalretec.modellib.data.model;

import android.content.Context;

import com.dalretec.modellib.R;
import com.dalretec.modellib.data.db.DataModelInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason offered when reporting a user; type is what the server receives (1-based).
 */
public class ReportReason {
    public final int type;
    public final String label;

    public ReportReason(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public static List<ReportReason> get() {
        List<ReportReason> reasons = new ArrayList<>();
        Context context = DataModelInitializer.getContext();
        // Before DataModelInitializer.init sets the context, get returns an empty list rather than
        // failing.
        if (context != null) {
            String[] labels = context.getResources().getStringArray(R.array.report_reasons);
            for (int i = 0; i < labels.length; i++) {
                reasons.add(new ReportReason(i + 1, labels[i]));
            }
        }
        return reasons;
    }

    @Override
    public String toString() {
        return label;
    }
}
