package com.elrefen.messenger.global.login.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;

/** One start screen slide page: shows the title and subtitle whose resource ids are in its arguments. */
public class StartScreenSlideItemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_screen_slide_item, container, false);
        Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.slide_title)).setText(arguments.getInt("title_id"));
        ((TextView) view.findViewById(R.id.slide_subtitle)).setText(arguments.getInt("subtitle_id"));
        return view;
    }
}
