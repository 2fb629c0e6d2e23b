/*
 * Binds each ServerInfo in data to a row and hands the tapped node to the Consumer given at
 * construction. The owner replaces data and then calls notifyDataSetChanged, as ChooseActivity
 * does. Row keeps its ServerItemBinding, so each bind only sets the name, delay, flag and click.
 */
package com.elsavan.network.featvpn.activites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.notify.NotificationHelper;
import app.ui.binding.ServerItemBinding;

/**
 * One row a node: flag, name and delay ("-" until pinged, "timeout" when it gave none).
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Row> {
    /**
     * Public and replaced whole by the owner; a null list counts as empty in getItemCount.
     */
    public List<ServerInfo> data = new ArrayList<>();
    private final Consumer<ServerInfo> onPick;

    public ServerAdapter(Consumer<ServerInfo> onPick) {
        this.onPick = onPick;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ServerInfo server = data.get(position);
        row.binding.nameText.setText(server.getNodeNames() == null ? server.getEnSimpleName() : server.getNodeNames().getEn());
        int delay = server.getDelay();
        // Thresholds run top down: 10001 or more shows "-", exactly 10000 shows "timeout",
        // anything lower is a real delay, e.g. 85 gives "85 ms".
        row.binding.pingText.setText(delay >= 10001 ? "-" : delay >= 10000 ? "timeout" : delay + " ms");
        ImageView flag = row.itemView.findViewById(R.id.iv_flag);
        NotificationHelper.loadFlag(flag, server.getEnSimpleName(), flag.getContext());
        // The listener captures this position's server, so a recycled row gets a new one on each
        // bind.
        row.itemView.setOnClickListener(v -> onPick.accept(server));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        final ServerItemBinding binding;

        Row(View view) {
            super(view);
            binding = ServerItemBinding.bind(view);
        }
    }
}
