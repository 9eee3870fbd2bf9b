package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of an action: core, sender public key, signature and encoding.
 */
public abstract interface ActionOrBuilder
  extends m1_2
{
  /**
   * Check this before getCore to tell an absent core from one that only holds default values.
   */
  public abstract boolean hasCore();
  
  public abstract ActionCore getCore();
  
  public abstract ActionCoreOrBuilder getCoreOrBuilder();
  
  public abstract j_2 getSenderPubKey();
  
  public abstract j_2 getSignature();
  
  /**
   * Raw number of the encoding. Read this when the number may not match any constant of Encoding.
   */
  public abstract int getEncodingValue();
  
  public abstract Encoding getEncoding();
  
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
  
  public abstract Object getRepeatedField(q_2.g_2 field, int index);
  
  public abstract w2_2 getUnknownFields();
  
  public abstract g1_2 getDefaultInstanceForType();
  
  public abstract j1_2 getDefaultInstanceForType_2();
}
