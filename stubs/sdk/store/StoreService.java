// Stand-in for the app-market launcher library: opens the app's page in an installed market
// (the given store URI, else market://details?id=<package>); launch answers whether one opened.
package store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import store.model.StoreRequest;

public class StoreService {
    private final StoreRequest request;

    private StoreService(StoreRequest request) {
        this.request = request;
    }

    public static StoreService request(StoreRequest request) {
        return new StoreService(request);
    }

    public boolean launch(Context context) {
        String uri = request.getTargetStoreUri() == null || request.getTargetStoreUri().isEmpty()
                ? "market://details?id=" + request.getPackageName() : request.getTargetStoreUri();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
