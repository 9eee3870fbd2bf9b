package com.github.elnelin.grpc.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Topics are raw bytes; getTopic takes an index from 0 to getTopicCount minus one.
 */
public interface TopicsOrBuilder extends MessageOrBuilder {

    /**
     * @return A list containing the topic.
     */
    public List<ByteString> getTopicList();

    /**
     * @return The count of topic.
     */
    public int getTopicCount();

    /**
     * @param index The index of the element to return.
     * @return The topic at the given index.
     */
    public ByteString getTopic(int index);
}
