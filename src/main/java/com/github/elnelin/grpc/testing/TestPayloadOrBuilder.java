package com.github.elnelin.grpc.testing;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of the payload: it declares getters only, so code typed against it cannot change
 * the message.
 */
public abstract interface TestPayloadOrBuilder
  extends m1_2
{
  /**
   * The only payload-specific accessor; every method below is a generic field accessor shared by
   * all of these interfaces.
   */
  public abstract j_2 getMsgBody();
  
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract q_2.b_2 getDescriptorForType();
  
  public abstract Map getAllFields();
  
  public abstract boolean hasOneof(q_2.k_2 oneof);
  
  public abstract q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);
  
  public abstract boolean hasField(q_2.g_2 field);
  
  public abstract Object getField(q_2.g_2 field);
  
  public abstract int getRepeatedFieldCount(q_2.g_2 field);
  
  /**
   * The index must lie in 0 to getRepeatedFieldCount(field) minus 1 for the same field.
   */
  public abstract Object getRepeatedField(q_2.g_2 field, int index);
  
  public abstract w2_2 getUnknownFields();
  
  public abstract g1_2 getDefaultInstanceForType();
  
  /**
   * A second default-instance getter with a different return type; implementations must supply
   * both.
   */
  public abstract j1_2 getDefaultInstanceForType_2();
}
