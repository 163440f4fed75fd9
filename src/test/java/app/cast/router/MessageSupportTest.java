package app.cast.router;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Iterator;
import org.junit.Test;

public class MessageSupportTest {
  static final class IntField implements MessageField<IntField> {
    final int number;

    IntField(int number) {
      this.number = number;
    }

    @Override
    public boolean isRepeated() {
      return false;
    }

    @Override
    public FieldType getFieldType() {
      return new FieldType(FieldType.JavaType.INT);
    }

    @Override
    public int getNumber() {
      return number;
    }

    @Override
    public int compareTo(IntField other) {
      return Integer.compare(number, other.number);
    }
  }

  @Test
  public void setFieldRefusesValueOfWrongType() {
    FieldSet<IntField> set = new FieldSet<>();
    set.setField(new IntField(1), 7);
    assertThrows(IllegalArgumentException.class, () -> set.setField(new IntField(2), "7"));
  }

  @Test
  public void emptyFieldSetIsImmutable() {
    assertThrows(UnsupportedOperationException.class, () -> FieldSet.EMPTY.setField(new IntField(1), 7));
  }

  @Test
  public void removeBeforeNextThrows() {
    SortedEntryMap<Integer, String> map = new SortedEntryMap<>(1);
    map.put(1, "a");
    map.put(2, "b");
    Iterator<?> entries = map.entrySet().iterator();
    assertThrows(IllegalStateException.class, entries::remove);
  }

  @Test
  public void builderCopiesMessageBeforeChange() {
    StringPairBuilder option = new StringPairBuilder();
    option.copyMessage();
    CastOptionsBuilder builder = new CastOptionsBuilder();
    builder.mergeFrom(option);
    assertSame(option.message, builder.buildDefault());
    assertNotSame(CastOptions.getDefaultInstance(), builder.message);
    assertSame(StringPairMessage.getDefaultInstance(), CastOptions.getDefaultInstance().getOption());
  }
}
