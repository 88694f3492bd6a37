/*
 * Shows the fragment_details layout as this fragment's view; the inflated root is also kept in the
 * view field, and nothing else is set up or stored.
 */
package io.belnenor.belnenor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.belnenor.belnenor.R;

public class FragmentChartDetail extends Fragment {

    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_details, container, false);
        return view;
    }


}
