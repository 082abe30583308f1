package com.norridor.daidriving;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Inflates every layout through its databinding class, so a missing view or a wrong type fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        File dir = new File("target/classes/com/norridor/daidriving/databinding");
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            // A fresh activity each time, since two layouts hold the same map fragment id.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            Class<?> type = Class.forName("com.norridor.daidriving.databinding." + name.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            count++;
        }
        assertTrue("bindings found: " + count, count > 60);
    }
}
