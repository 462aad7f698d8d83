/*
 * A GenericData map that renders itself as JSON through an optional JsonWriterFactory. With a
 * factory set, toString and toPrettyString encode the data to a UTF-8 byte stream, compact or
 * pretty. Without one, both fall back to GenericData's own toString.
 */
package unnamed;

import com.google.api.client.util.GenericData;
import com.google.api.client.util.Throwables;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class JsonData extends GenericData {
    private JsonWriterFactory jsonFactory;

    public final JsonWriterFactory getFactory() {
        return this.jsonFactory;
    }

    /**
     * Narrows the return types of clone and set so that chained calls keep the JsonData type.
     */
    @Override
    public JsonData clone() {
        return (JsonData)super.clone();
    }

    @Override
    public JsonData set(final String s, final Object o) {
        return (JsonData)super.set(s, o);
    }

    public final void setFactory(final JsonWriterFactory jsonFactory) {
        this.jsonFactory = jsonFactory;
    }

    /**
     * Passes true to the factory for indented output, where toString passes false.
     */
    public String toPrettyString() throws UnsupportedEncodingException {
        final JsonWriterFactory jsonFactory = this.jsonFactory;
        if (jsonFactory != null) {
            return jsonFactory.toByteStream(this, true).toString("UTF-8");
        }
        return super.toString();
    }

    @Override
    public String toString() {
        final JsonWriterFactory jsonFactory = this.jsonFactory;
        if (jsonFactory != null) {
            try {
                return jsonFactory.toByteStream(this, false).toString("UTF-8");
            }
            catch (IOException ex) {
                // An IOException from encoding is rethrown unchecked, since toString cannot
                // declare it.
                throw Throwables.propagate(ex);
            }
        }
        return super.toString();
    }

}
