/*
 * Builds an app chooser for the PDF at a given path. It asks the package manager which activities
 * accept an ACTION_SEND of application/pdf that carries the file's content URI. It shows those
 * activities in a four-column grid of icons and labels. When one is tapped, it starts that
 * activity with the same intent aimed at it and dismisses the dialog. A tap on the container
 * around the grid also dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.pdf.viewer.databinding.PdfAppChooserBinding;
import com.vallenix.android.pdf.viewer.databinding.PdfAppItemBinding;

import java.io.File;
import java.util.List;

/**
 * Sends a PDF file to another app: the apps that take a PDF are listed, and the one tapped gets
 * the file.
 */
public class ShareDialog extends BaseDialog {
    private final String path;

    public ShareDialog(Activity activity, DialogManager manager, String path) {
        super(activity, manager, null);
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PdfAppChooserBinding binding = PdfAppChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.container.setOnClickListener(v -> dismiss());
        // The file travels as a URI from UriHelper, and FLAG_GRANT_READ_URI_PERMISSION is added so
        // that the receiving app may read it.
        Uri uri = UriHelper.fromFile(new File(path));
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The app list is queried once, while the dialog is being created. If no activity accepts
        // a PDF, the grid is empty and only the container tap remains.
        List<ResolveInfo> apps = getContext().getPackageManager().queryIntentActivities(send, 0);
        binding.apps.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.apps.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(PdfAppItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The grid's positions index this same list, so row n shows the icon and label of
                // the n-th app that matched.
                ResolveInfo app = apps.get(position);
                PdfAppItemBinding item = PdfAppItemBinding.bind(holder.itemView);
                item.icon.setImageDrawable(app.loadIcon(getContext().getPackageManager()));
                item.name.setText(app.loadLabel(getContext().getPackageManager()));
                holder.itemView.setOnClickListener(v -> {
                    // The copy keeps the stream extra and the read grant, and its explicit class
                    // name sends it straight to the tapped activity without another system
                    // chooser.
                    getContext().startActivity(new Intent(send).setClassName(app.activityInfo.packageName, app.activityInfo.name));
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return apps.size();
            }
        });
    }
}
