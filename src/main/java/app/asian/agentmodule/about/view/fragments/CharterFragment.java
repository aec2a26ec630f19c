package app.asian.agentmodule.about.view.fragments;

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

import androidx.fragment.app.Fragment;

import app.asian.agentmodule.Helpers;
import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CharterFragment extends Fragment {
    /**
     * Key passed to the Helpers detail calls. Each About fragment uses its own.
     */
    public String id = "84";
    @BindView(R.id.details)
    public TextView textView;
    @BindView(R.id.text_download)
    public TextView text_download;

    @OnClick(R.id.text_download)
    public void setDownload(TextView download) {
        // Below API 23 the download starts at once.
        // From API 23 the download starts only while canWrite is true. Otherwise storage
        // permissions are requested with code 112, and the result arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 112);
        } else {
            downloader("https://www.insurer.example/uploads/cmsfiles/file/citizen-Charter_20170106074211.pdf");
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getDetails runs either way. Online, getDetailsString is called first.
        if (Helpers.checkInternet(getActivity())) {
            Helpers.getDetailsString(this.id, getActivity());
            Helpers.getDetails(this.id, getActivity(), this.textView);
            return;
        }
        Helpers.getDetails(this.id, getActivity(), this.textView);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request made with code 112 is handled here.
        if (requestCode != 112) {
            return;
        }
        // Only the first result is checked. On denial the user is told, and a later tap asks
        // again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloader("https://www.insurer.example/uploads/cmsfiles/file/citizen-Charter_20170106074211.pdf");
        } else {
            Toast.makeText(getActivity(), "Storage permission is needed to download", Toast.LENGTH_LONG).show();
        }
    }

    public void downloader(String url) {
        Toast.makeText(getActivity(), "Downloading started", Toast.LENGTH_LONG).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Downloading ...");
        request.setTitle("Citizen Charter");
        request.allowScanningByMediaScanner();
        // The notification stays shown while the file downloads and after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "citizencharter.pdf");
        ((DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares fragment_reinsurer with ReinsurerFragment, so that layout needs both R.id.details
        // and R.id.text_download.
        View view = inflater.inflate(R.layout.fragment_reinsurer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
