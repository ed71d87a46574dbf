package com.evnefen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.springbig.clearChoice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    @Test
    public void inflatesThroughTheAppMapperAndShowsTheTitle() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_holder_vibe, null, false);
        assertTrue(binding instanceof ViewHolderVibeBindingImpl);

        assertTrue(binding.setVariable(63, "Relaxed"));
        binding.executePendingBindings();

        assertEquals("Relaxed", ((ViewHolderVibeBindingImpl) binding).mboundView3.getText().toString());
    }
}
