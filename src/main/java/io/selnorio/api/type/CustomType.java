package io.selnorio.api.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the schema that the Apollo 2 operations read. Each is read as a plain
 * object (string, number or map), since no adapter is registered for them.
 */
public enum CustomType implements ScalarType {
  NUMERIC {
    public String typeName() {
      return "numeric";
    }

    public String className() {
      return "java.lang.Object";
    }
  },

  TIMESTAMP {
    public String typeName() {
      return "timestamp";
    }

    public String className() {
      return "java.lang.Object";
    }
  },

  JSONB {
    public String typeName() {
      return "jsonb";
    }

    public String className() {
      return "java.lang.Object";
    }
  }
}
