/*
 * Parcelable record of a text string, its Rect bounds, a list of items, a confidence and an angle.
 * It is written with ParcelWriter's header-and-id layout; fields are identified by ids 1 to 5
 * rather than by position.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TextBounds extends ParcelableBase {
    public static final Parcelable.Creator<TextBounds> CREATOR = new ParcelCreator(28);
    public final String text;
    public final Rect bounds;
    public final List items;
    public final float confidence;
    public final float angle;

    public TextBounds(String text, Rect bounds, ArrayList items, float confidence, float angle) {
        this.text = text;
        this.bounds = bounds;
        this.items = items;
        this.confidence = confidence;
        this.angle = angle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object header begins. finishObjectHeader uses it at the end, so
        // every field write must sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.text);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeTypedList(parcel, 3, this.items);
        // Floats get an explicit header with id 4 and size 4, the byte size of one writeFloat,
        // followed by the raw value; id 5 follows the same pattern.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.confidence);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.angle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
