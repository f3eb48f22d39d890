/*
 * Shows one image tile for each entry in AppConstants.walletImageUrls and opens a web page screen
 * when a tile is tapped. The same position indexes AppConstants.walletNames, and that name picks
 * the page path. openWebView then starts Matrix_WebViewActivityStatic with the path and an empty
 * title as intent extras.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_WebViewActivityStatic;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class Matrix_LoginDashboardAdapter extends RecyclerView.Adapter<Matrix_LoginDashboardAdapter.MyViewHolder> {

    /**
     * Used by Glide.with to load tiles and to start the web view activity when a tile is clicked.
     */
    Context context;

    public Matrix_LoginDashboardAdapter(final Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_login_dashboard_item, parent, false);

        return new Matrix_LoginDashboardAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        try {
            // Glide loads the URL for this position into the tile, center-cropping it to fill the
            // ImageView.
            Glide.with(context).load(AppConstants.walletImageUrls[position]).centerCrop().into(myViewHolder.imageView);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Names match exactly and are case-sensitive. PKR, TOGEL, LVE GAMES and CM
                    // open game-info/1 to game-info/4 with source=apk, and any other name makes
                    // the tap do nothing.
                    switch (AppConstants.walletNames[position]) {
                        case "PKR":
                            openWebView("game-info/1?source=apk","");
                            break;
                        case "TOGEL":
                            openWebView("game-info/2?source=apk","");
                            break;
                        case "LVE GAMES":
                            openWebView("game-info/3?source=apk","");
                            break;
                        case "CM":
                            openWebView("game-info/4?source=apk","");
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from the URL array alone, so walletNames needs at least as many entries
        // for every tap to find a name.
        return AppConstants.walletImageUrls.length;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * pageName goes in the contentUrl extra and title in contentTitle. Any failure while building
     * or starting the Intent is printed and swallowed, so the tap then has no visible effect.
     */
    private void openWebView(String pageName, String title) {
        try {
            Intent intent = new Intent(context, Matrix_WebViewActivityStatic.class);
            intent.putExtra("contentTitle", title);
            intent.putExtra("contentUrl", pageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
