/*
 * Shows a download label and, when it is tapped, queues a PDF download through the system
 * DownloadManager. The tap handler either downloads at once or first asks for storage permissions
 * under request code 112, and the permission callback downloads when the first result is granted.
 * ButterKnife binds the view fields in onCreateView, so they can be used only after that call.
 */
package app.asian.agentmodule.media_center.view;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CalendarFragment extends Fragment {

    @BindView(R.id.details)
    public TextView textView;


    @BindView(R.id.text_download)
    public TextView text_download;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reinsurer, container, false);
        ButterKnife.bind(this, view);

        // The label is set in code here, so it replaces whatever text the layout gives
        // text_download.
        text_download.setText("Download Calendar");

        return view;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.text_download)
    public void setDownload(TextView textView){

        // Before API 23, permissions are granted at install time, so the download starts directly;
        // from API 23 on, Settings.System.canWrite decides whether to ask first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity())) {
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                requestPermissions( PERMISSIONS, 112);
            } else {
                downloader("https://files.example/wp-content/uploads/2020/04/E_calendar.pdf");
            }
        } else {
            downloader("https://files.example/wp-content/uploads/2020/04/E_calendar.pdf");
                              }

    }

    /**
     * Queues a download of url into the public Downloads folder as calendar.pdf, with a
     * notification that stays visible after completion. getActivity must be non-null here, so call
     * it only while the fragment is attached.
     */
    public void downloader(String url){
        Toast.makeText(getActivity(), "Downloading started", Toast.LENGTH_LONG).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Downloading ...");
        request.setTitle("Company Calendar");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "calendar" + ".pdf");
        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 112: {
                // Only the first result is checked, which matches WRITE_EXTERNAL_STORAGE in the
                // requested order; an empty array, as on a cancelled request, counts as denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downloader("https://files.example/wp-content/uploads/2020/04/E_calendar.pdf");

                } else {
                    // On denial the user is told, and a later tap asks again.
                    Toast.makeText(getActivity(), "Storage permission is needed to download", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


}
