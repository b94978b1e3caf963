/*
 * Inflates, through reflection, each layout that has a generated binding class, checks every
 * public field the binding maps is non-null, and runs its pending bindings. A second test measures
 * RhomboidTextView with unspecified specs and checks it leaves room around its text.
 */
package com.quadaren.hemaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadaren.hemaapp.utils.ScaleUtils;
import com.quadaren.hemaapp.widget.RhomboidTextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout that has a binding class inflates through that class, and every view and included binding
 * the class maps is there with the type it casts to.
 */
@RunWith(AppRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutMatchesItsBindingClass() throws Exception {
        // A context themed with AppTheme lets theme attributes in the layouts resolve while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int checked = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> type;
            try {
                // The binding class name is derived from the layout name, e.g. item_originality
                // gives ItemOriginalityBinding.
                type = Class.forName("com.quadaren.hemaapp.databinding." + camel(layout.getName()) + "Binding");
            } catch (ClassNotFoundException notAppLayout) {
                // R.layout also holds layouts with no binding class here, and those are skipped.
                continue;
            }
            Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            for (Field view : type.getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !view.isSynthetic()) {
                    // The layout and field names form the failure message, so a missing or wrongly
                    // cast view is named.
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            ((ViewDataBinding) binding).executePendingBindings();
            checked++;
        }
        // The count pins how many layouts have binding classes, so adding or removing one means
        // changing this number.
        assertEquals(84, checked);
    }

    @Test
    public void rhomboidLabelMeasuresAroundItsTextWhenLeftToWrap() {
        RhomboidTextView label = new RhomboidTextView(RuntimeEnvironment.getApplication());
        label.setText("已报名");
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        label.measure(unspecified, unspecified);
        // The width must cover the text plus 15dp of padding, and the height more than 5dp.
        assertTrue(label.getMeasuredWidth() >= label.getPaint().measureText("已报名")
                + ScaleUtils.dpTopx(label.getContext(), 15));
        assertTrue(label.getMeasuredHeight() > ScaleUtils.dpTopx(label.getContext(), 5));
    }

    /**
     * Capitalises each underscore-separated part and joins them, as activity_main becomes
     * ActivityMain.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
