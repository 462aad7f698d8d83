/*
 * Snapshot-backed mutable int state. Reads go through SnapshotKt.readable, and writes take an
 * overwritable record under the snapshot lock and then report the write. The Object-based getValue
 * and setValue delegate to the int methods. Parceling writes only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable int state backed by snapshot records.
 */
public final class ParcelableIntState extends StateObjectBase implements Parcelable, IntStateHolder, StateHolder2, MutableValue {

  public static final Creator<ParcelableIntState> CREATOR = new ParcelCreator(13);
  public IntStateRecord record;

  public ParcelableIntState(final int initialValue) {
    final Snapshot snapshot = SnapshotKt.currentSnapshot();
    final IntStateRecord initial = new IntStateRecord(snapshot.getId(), initialValue);
    // Outside a SnapshotImpl, a second record with id 1 and the same value is chained after the
    // first.
    if (!(snapshot instanceof SnapshotImpl)) {
      initial.next = new IntStateRecord(1L, initialValue);
    }
    this.record = initial;
  }

  @Override
  public final SnapshotMutationPolicy policy() {
    return Companions.defaultPolicy;
  }

  @Override
  public final StateRecord firstRecord() {
    return record;
  }

  @Override
  public final StateRecord mergeRecords(
    final StateRecord previous,
    final StateRecord current,
    final StateRecord applied
  ) {
    final IntStateRecord appliedRecord = (IntStateRecord) applied;
    final IntStateRecord currentRecord = (IntStateRecord) current;
    // Concurrent writes merge only when both sides wrote the same int. For example, 5 and 5 keeps
    // current, while 5 and 7 returns null.
    if (currentRecord.value == appliedRecord.value) {
      return current;
    }
    return null;
  }

  @Override
  public final void setFirstRecord(final StateRecord value) {
    record = (IntStateRecord) value;
  }

  public final int currentValue() {
    return ((IntStateRecord) SnapshotKt.readable(record, this)).value;
  }

  public final void updateValue(final int i) {
    final IntStateRecord current = (IntStateRecord) SnapshotKt.current(record);
    // An unchanged value causes no write and no notification.
    if (current.value != i) {
      final IntStateRecord writable = record;
      Snapshot snapshot;
      // The snapshot is read and the writable record obtained under SnapshotKt.lock; the
      // change is reported only after the lock is released.
      synchronized (SnapshotKt.lock) {
        snapshot = SnapshotKt.currentSnapshot();
        ((IntStateRecord) SnapshotKt.overwritableRecord(writable, this, snapshot, current)).value = i;
      }
      SnapshotKt.notifyWrite(snapshot, this);
    }
  }

  @Override
  public final String toString() {
    return "MutableIntState(value=" + ((IntStateRecord) SnapshotKt.current(record)).value + ")@" + hashCode();
  }

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    // Only the current int is written; the record chain is not parceled.
    parcel.writeInt(currentValue());
  }

  @Override
  public final Object getValue() {
    return currentValue();
  }

  @Override
  public final void setValue(final Object obj) {
    // Any Number is accepted and truncated by intValue, so 3.9 becomes 3.
    final Number number = (Number) obj;
    updateValue(number.intValue());
  }
}
