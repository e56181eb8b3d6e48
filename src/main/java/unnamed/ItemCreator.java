/*
 * Parcelable creator: each Item is rebuilt via Item(source, null), and newArray returns an Item
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvonex.app.lib_photo_select.internal.entity.Item;

public final class ItemCreator implements Parcelable.Creator<Item> {

        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source, null);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    }
