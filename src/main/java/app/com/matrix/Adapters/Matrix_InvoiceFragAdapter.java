/*
 * Shows the invoices held in the shared InvoiceCache singleton as one list: a header row, one row
 * per cached invoice, and a footer row of totals. getItemCount and getItemViewType read the
 * cache's invoice count each time they are called, so the cache must be filled before layout and
 * the adapter notified whenever it changes. onCreateViewHolder turns view types 0, 1 and 2 into
 * header, item and footer holders, and onBindViewHolder fills items from the cache at position
 * minus one. Tapping an item with any nonzero amount opens Matrix_InvoiceListDetails with the game
 * id, this adapter's period id and the stored pasar id.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_InvoiceListDetails;
import app.com.matrix.Models.ResponseModel.InvoiceResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.cache.InvoiceCache;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_InvoiceFragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Passed on unchanged as the "periodId" extra of the details screen.
     */
    String periodId ="";

    public Matrix_InvoiceFragAdapter( Context context,String periodID ) {
        this.context = context;
        this.periodId = periodID;

    }

    private boolean isHeaderPosition(int position) {
        // Check if the position corresponds to the header of the list
        return position == 0;
    }


    /**
     * The footer is the last position getItemCount allows; with 3 cached invoices it is position
     * 4.
     */
    private boolean isFooterPosition(int position) {
        // Check if the position corresponds to the footer of the list
        return position == InvoiceCache.getInstance().getInvoiceCount() + 1; // Assuming the footer is the last item
    }
    @Override
    public int getItemCount() {

        // Adds two rows for header and footer: 3 cached invoices give 5 rows, with the header at
        // 0, items at 1 to 3 and the footer at 4. An empty cache still shows the header and
        // footer.
        return InvoiceCache.getInstance().getInvoiceCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0; // Header
        } else if (isFooterPosition(position)) {
            return 2; // Footer
        } else {
            return 1; // Regular item
        }
    }


    /**
     * Because the header takes position 0, position p reads cache index p - 1. Any exception
     * thrown while binding is printed and swallowed, and the row's texts and click action are cleared.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof HeaderViewHolder) {
                // Bind data to the header view if needed
            } else if (holder instanceof MyViewHolder) {
                // Bind data to regular item views
                InvoiceResponseModel.InvList invoice = InvoiceCache.getInstance().getInvoiceAt(position-1);

                ((MyViewHolder) holder).txtNo.setText("" + (position));
                ((MyViewHolder) holder).txtGame.setText("" + invoice.getGameName());
                // Each amount goes through intValue() before Long.valueOf, so only what fits in an
                // int reaches FormatUtils for display.
                FormatUtils.setFormattedNumber(Long.valueOf(invoice.getTotalTaruhan().intValue()),((MyViewHolder) holder).txtBeli);
                FormatUtils.setFormattedNumber(Long.valueOf(invoice.getTotalBayar().intValue()),((MyViewHolder) holder).txtBayar);
                FormatUtils.setFormattedNumber(Long.valueOf(invoice.getTotalMenang().intValue()),((MyViewHolder) holder).txtTotalMengah);

                // Each bind replaces the listener, so a recycled holder always opens the invoice
                // it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation needs at least one of the three totals whose text is not "0".
                        // A row whose three amounts all print as "0" ignores taps, while one
                        // printing as "0.0" counts as nonzero.
                        if (!invoice.getTotalTaruhan().toString().equalsIgnoreCase("0")||
                                !invoice.getTotalBayar().toString().equalsIgnoreCase("0")||
                                !invoice.getTotalMenang().toString().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(context.getApplicationContext(), Matrix_InvoiceListDetails.class);
                            intent.putExtra("gameId", invoice.getGame());
                            intent.putExtra("periodId", periodId);
                            intent.putExtra("pasarID", PrefsManager.getInstance().getPasarIdNo(context));
                            context.startActivity(intent);
                        }
                    }
                });

            } else if (holder instanceof FooterViewHolder) {

                // The footer shows the totals object of the whole cached response as plain text
                // rather than a sum of the rows. txtTotal1 and txtGame1 keep the text they have in
                // the layout.
                InvoiceResponseModel invoiceResponseModel = InvoiceCache.getInstance().getInvoice();
                ((FooterViewHolder) holder).txtBeli1.setText(invoiceResponseModel.getTotal().getTotalTaruhan());
                ((FooterViewHolder) holder).txtBayar1.setText(invoiceResponseModel.getTotal().getTotalBayar());
                ((FooterViewHolder) holder).txtTotalMengah1.setText(invoiceResponseModel.getTotal().getTotalMenang());
            }
        } catch (Exception ex) {
            // After a failure the row's texts are blanked, and an item also loses its click
            // listener. This keeps a recycled holder from showing text or opening the invoice of
            // the row it held before.
            ex.printStackTrace();
            if (holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).txtNo.setText("");
                ((MyViewHolder) holder).txtGame.setText("");
                ((MyViewHolder) holder).txtBeli.setText("");
                ((MyViewHolder) holder).txtBayar.setText("");
                ((MyViewHolder) holder).txtTotalMengah.setText("");
                holder.itemView.setOnClickListener(null);
            } else if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).txtBeli1.setText("");
                ((FooterViewHolder) holder).txtBayar1.setText("");
                ((FooterViewHolder) holder).txtTotalMengah1.setText("");
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These numbers must match getItemViewType, which gives 0 for the header, 1 for items and
        // 2 for the footer. Any other type throws.
        if (viewType == 1) {
            // Inflate layout for regular items
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_adapter, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == 0) {
            // Inflate header layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_header_layout, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 2) {
            // Inflate footer layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_footer_layout, parent, false);
            return new FooterViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType
                    + " + make sure your using types correctly");
        }
        }


    /**
     * ButterKnife.bind fills these annotated fields from the inflated row view when the holder is
     * built.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtGame)
        TextView txtGame;
        @BindView(R.id.txtNo)
        TextView txtNo;
        @BindView(R.id.txtTotalMengah)
        TextView txtTotalMengah;
        @BindView(R.id.txtBayar)
        TextView txtBayar;
        @BindView(R.id.txtBeli)
        TextView txtBeli;
        @BindView(R.id.lytRow)
        LinearLayout lytRow;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Has no bound fields, and onBindViewHolder leaves it unchanged, so the header shows only its
     * layout's content.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.txtTotal1)
        TextView txtTotal1;
        @BindView(R.id.txtGame1)
        TextView txtGame1;
        @BindView(R.id.txtBeli1)
        TextView txtBeli1;
        @BindView(R.id.txtBayar1)
        TextView txtBayar1;
        @BindView(R.id.txtTotalMengah1)
        TextView txtTotalMengah1;
        @BindView(R.id.lytFooter)
        LinearLayout lytFooter;
        /**
         * Keeps the inflated footer view, which is the view passed to ButterKnife.bind.
         */
        public View rootView;

        public FooterViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, rootView);

        }

    }
}
