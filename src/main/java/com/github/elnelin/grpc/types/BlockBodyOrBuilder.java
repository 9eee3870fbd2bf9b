/*
 * Gives read access to a block body, which holds only an ordered list of actions. Both the message
 * and its builder implement it. The list can be read whole, by index, or as OrBuilder views, so a
 * builder's nested actions can be read without building them.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface BlockBodyOrBuilder
  extends MessageOrBuilder
{
  /**
   * List order is the order in which actions were added or parsed, and index i here matches
   * getActions(i) and getActionsOrBuilder(i).
   */
  public abstract List<Action> getActionsList();
  
  public abstract Action getActions(int index);
  
  /**
   * Zero for an empty body; valid indexes run from 0 to this count minus one.
   */
  public abstract int getActionsCount();
  
  public abstract List<? extends ActionOrBuilder> getActionsOrBuilderList();
  
  public abstract ActionOrBuilder getActionsOrBuilder(int index);
  
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Map getAllFields();
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract Message getDefaultInstanceForType();
  
  // getDefaultInstanceForType() as MessageLite is the bridge of the method above
}
