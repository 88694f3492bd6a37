/*
 * Shows the profile menu. On view creation it reads the hash id, token, identity and names from
 * EncryptedSharedPreferences, fills the header, then attaches click listeners to the address,
 * orders and profile rows. getLocalVars must run before setUI and the open methods, because they
 * read its fields. A guest identity sees a sign-in prompt in the header, and each open method
 * shows a toast instead of starting an activity.
 */
package io.belnenor.belnenor.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import io.belnenor.belnenor.Activity.ActivityOrder;
import io.belnenor.belnenor.Activity.ActivityProfile;
import io.belnenor.belnenor.Activity.ActivityUserAddress;
import io.belnenor.belnenor.Class.CryptographForFragmentSupport;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentProfileBinding;

public class FragmentProfile extends CryptographForFragmentSupport {
    public FragmentProfileBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private String token,hashId,targetUser,fullName;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater,container,false);
        getLocalVars();
        setUI();
        onClickMethod();
        return binding.getRoot();
    }

    private void getLocalVars() {
        encryptedSharedPreferences = new EncryptedSharedPreferences(requireActivity());
        hashId = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(hashId);
        targetUser = encryptedSharedPreferences.getIdentity();
        // Joins first and last name with the space resource, e.g. first "A" and last "B" give "A
        // B" when that resource is a single space.
        fullName = encryptedSharedPreferences.getFirstName(hashId) + getResources().getString(R.string.space) + encryptedSharedPreferences.getLastName(hashId);
    }
    /**
     * Static forwarders let code outside this class call the private open methods, with the
     * fragment passed in explicitly.
     */
    public static void openProfile(FragmentProfile fragmentProfile, View view) {
        fragmentProfile.openProfile(view);
    }

    public static void openAddress(FragmentProfile fragmentProfile, View view) {
        fragmentProfile.openAddress(view);
    }

    public static void openOrders(FragmentProfile fragmentProfile, View view) {
        fragmentProfile.openOrders(view);
    }

    private void openAddress(View v) {
        // Guests are stopped here with a toast; signed-in users get ActivityUserAddress with the
        // token in the "token" extra.
        if (targetUser.equals("guest_identity")) {
            Toast.makeText(requireActivity(), "اول وارد حساب کاربریت شو!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireContext(), ActivityUserAddress.class);
        intent.putExtra("token", token);
        startActivity(intent);
    }

    private void openOrders(View v) {
        if (targetUser.equals("guest_identity")) {
            Toast.makeText(requireActivity(), "اول وارد حساب کاربریت شو!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), ActivityOrder.class);
        intent.putExtra("token", token);
        startActivity(intent);
    }

    /**
     * Unlike the other two open methods, this one starts its activity without a token extra.
     */
    private void openProfile(View v) {
        if (targetUser.equals("guest_identity")) {
            Toast.makeText(requireActivity(), "اول وارد حساب کاربریت شو!", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(requireActivity(), ActivityProfile.class));
        }
    }
    private void onClickMethod(){
        // Each row gets a listener carrying this fragment and a code: 0 for address, 1 for orders
        // and 2 for profile information.
        binding.myAddressCL.setOnClickListener(new ProfileClickListener(this, 0));
        binding.myOrderCL.setOnClickListener(new ProfileClickListener(this, 1));
        binding.userProfileInformationCL.setOnClickListener(new ProfileClickListener(this, 2));
    }
    private void setUI(){
        binding.fullNameCBTV.setText(fullName);
        binding.targetUserCMTV.setText(targetUser);
        // For the guest identity, the name and identity set just above are replaced by a prompt,
        // an empty line and the hint text color.
        if (targetUser.equals("guest_identity")){
            binding.fullNameCBTV.setText("وارد حساب کاربریت شو!");
            binding.targetUserCMTV.setText("");
            binding.fullNameCBTV.setTextColor(requireActivity().getColor(R.color.hintTextColorLight));
        }
    }
}
