/*
 * Holds protocol message field values in a sorted entry map keyed by field, and checks each
 * value's Java type against its field before storing it. setField copies a repeated value into a
 * fresh list and type-checks every element. clone builds a new set with the no-argument
 * constructor and feeds the array entries, then the overflow entries, back through setField.
 * Equality and hash code come only from the map. The shared EMPTY set is built through the
 * immutable constructor.
 */
package app.cast.router;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet<T extends MessageField<T>> {
    public boolean hasLazyFields;
    public final SortedEntryMap<T, Object> fields;
    public boolean isImmutable;
    public static final FieldSet EMPTY = new FieldSet(true);

    // The flag is not read; this set always starts out immutable.
    public FieldSet(boolean immutable) {
        // Starts with zero capacity, and the map is then made immutable.
        FieldEntryMap map = new FieldEntryMap(0);
        this.fields = map;
        if (!this.isImmutable) {
            ((FieldEntryMap) this.fields).makeImmutable();
            this.isImmutable = true;
        }
        if (!this.isImmutable) {
            ((FieldEntryMap) this.fields).makeImmutable();
            this.isImmutable = true;
        }
    }

    public FieldSet() {
        // Starts with capacity 16 and makes no makeImmutable call.
        this.fields = new FieldEntryMap(16);
    }

    @Override
    public final Object clone() {
        FieldSet clone = new FieldSet();
        for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
            Map.Entry entry = this.fields.getArrayEntry(i);
            clone.setField((MessageField) entry.getKey(), entry.getValue());
        }
        SortedEntryMap<T, Object> fields = this.fields;
        // An empty overflow map iterates the shared empty set instead of calling entrySet.
        for (Map.Entry other : fields.overflowEntries.isEmpty() ? EmptyEntries.SET : fields.overflowEntries.entrySet()) {
            clone.setField((MessageField) other.getKey(), other.getValue());
        }
        // The lazy flag is copied directly because setField does not touch it.
        clone.hasLazyFields = this.hasLazyFields;
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        FieldSet fieldSet = (FieldSet) o;
        // Equality compares only the maps; the immutable and lazy flags play no part.
        return this.fields.equals(fieldSet.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void setField(T field, Object value) {
        // A repeated field must get a List. Its elements are copied into a new ArrayList, and each
        // one is checked. For example, [1, "x"] for an int field fails on the second element.
        if (field.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            List list = new ArrayList();
            list.addAll((List) value);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object item = list.get(i);
                checkFieldType(field, item);
            }
            value = list;
        } else {
            checkFieldType(field, value);
        }
        this.fields.put(field, value);
    }

    public static final void checkFieldType(MessageField field, Object value) {
        FieldType fieldType = field.getFieldType();
        Charset charset = ProtoCharsets.CHARSET;
        // getClass() throws NullPointerException for a null value before any type test runs.
        value.getClass();
        boolean check;
        // The ordinal of the field's Java type picks the accepted classes. Ordinal 6 takes
        // ByteBlock or byte[], 7 takes Integer or EnumValue, and 8 takes MessageValue. Any ordinal
        // above 8 always fails.
        switch (fieldType.javaType.ordinal()) {
            case 0:
                check = value instanceof Integer;
                break;
            case 1:
                check = value instanceof Long;
                break;
            case 2:
                check = value instanceof Float;
                break;
            case 3:
                check = value instanceof Double;
                break;
            case 4:
                check = value instanceof Boolean;
                break;
            case 5:
                check = value instanceof String;
                break;
            case 6:
                check = (value instanceof ByteBlock) || (value instanceof byte[]);
                break;
            case 7:
                check = (value instanceof Integer) || (value instanceof EnumValue);
                break;
            case 8:
                check = value instanceof MessageValue;
                break;
            default:
                check = false;
                break;
        }
        if (!check) {
            // The message reports the field number, the expected Java type and the actual class
            // name.
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(field.getNumber()), field.getFieldType().javaType, value.getClass().getName()));
        }
    }
}
