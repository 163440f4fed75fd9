package app.cast.router;

/** A field's type, by the Java type of its values. */
public final class FieldType {
  public enum JavaType { INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE }

  public final JavaType javaType;

  public FieldType(JavaType javaType) {
    this.javaType = javaType;
  }
}
