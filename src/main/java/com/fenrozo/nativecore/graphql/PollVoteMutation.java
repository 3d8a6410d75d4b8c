/*
 * Builds the PollVote GraphQL mutation from a poll id, an answer id and an optional house, and
 * parses the returned answers into PollVote and Answer objects. The constructor checks all three
 * arguments and stores them in a Variables object, which exposes them both as an ordered map and
 * through an input marshaller. An absent house is left out of both. On a response, Data.Mapper
 * reads the pollVote object with PollVote.Mapper, which reads the answers list with an
 * Answer.Mapper, and each marshaller writes the same tree back out.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a mutation to vote for one answer of a poll.
 * It returns the poll's answers with their vote counts (of the voter's house when one is given).
 */
public final class PollVoteMutation implements Mutation<PollVoteMutation.Data, PollVoteMutation.Data, PollVoteMutation.Variables> {
  /**
   * Returned by name(), and matches the operation name used in queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PollVote";
    }
  };

  /**
   * Set once in the constructor, so every call to variables() returns this same instance.
   */
  private final PollVoteMutation.Variables variables;

  public PollVoteMutation(@javax.annotation.Nonnull String pollId, @javax.annotation.Nonnull String answerId,
      @javax.annotation.Nonnull Input<String> house) {
    // Each check throws a NullPointerException carrying the given message, so a null argument
    // fails here rather than while sending. House must be an Input object even when no house is
    // meant; Input.absent() leaves it out.
    Utils.checkNotNull(pollId, "pollId == null");
    Utils.checkNotNull(answerId, "answerId == null");
    Utils.checkNotNull(house, "house == null");
    variables = new PollVoteMutation.Variables(pollId, answerId, house);
  }

  @Override
  public String operationId() {
    // A plain readable name serves as the operation id here.
    return "pollVote";
  }

  @Override
  public String queryDocument() {
    // $house is the only nullable variable, matching the Input<String> parameter, and answers
    // select id, text and votes, the three fields Answer reads.
    return "mutation PollVote($pollId: String!, $answerId: String!, $house: String) {\n"
        + "  pollVote(pollId: $pollId, answerId: $answerId, house: $house) {\n"
        + "    answers { id text votes }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public PollVoteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PollVoteMutation.Data> responseFieldMapper() {
    return new PollVoteMutation.Data.Mapper();
  }

  @Override
  public PollVoteMutation.Data wrapData(PollVoteMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties each pollVote argument to the variable of the same name, so the
     * library can resolve the field's arguments from this operation's variables. The true after
     * the map marks pollVote as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("pollVote", "pollVote", new UnmodifiableMapBuilder<String, Object>(3)
        .put("pollId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pollId")
        .build())
        .put("answerId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "answerId")
        .build())
        .put("house", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "house")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @javax.annotation.Nullable PollVote pollVote;

    public Data(@javax.annotation.Nullable PollVote pollVote) {
      this.pollVote = pollVote;
    }

    public @javax.annotation.Nullable PollVote pollVote() {
      return this.pollVote;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null pollVote is written as null rather than dereferenced.
          writer.writeObject($responseFields[0], pollVote != null ? pollVote.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every pollVote object it reads.
       */
      final PollVote.Mapper pollVoteFieldMapper = new PollVote.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final PollVote pollVote = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PollVote>() {
          @Override
          public PollVote read(ResponseReader reader) {
            return pollVoteFieldMapper.map(reader);
          }
        });
        return new Data(pollVote);
      }
    }
  }

  public static class PollVote {
    /**
     * The list field comes from a helper on ArticleQuery, and index 0 is used by both the reader
     * and the writer below.
     */
    static final ResponseField[] $responseFields = {ArticleQuery.list("answers")};

    final List<Answer> answers;

    public PollVote(List<Answer> answers) {
      this.answers = answers;
    }

    public List<Answer> answers() {
      return this.answers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Answer writes itself through its own marshaller, in list order.
          ArticleQuery.writeObjects(writer, $responseFields[0], answers, new ArticleQuery.Marshallable<Answer>() {
            @Override
            public ResponseFieldMarshaller marshaller(Answer item) {
              return item.marshaller();
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PollVote> {
      @Override
      public PollVote map(ResponseReader reader) {
        // A new Answer.Mapper is created for each PollVote read.
        return new PollVote(ArticleQuery.readObjects(reader, $responseFields[0], new Answer.Mapper()));
      }
    }
  }

  public static class Answer {
    /**
     * id and text come from the ArticleQuery helper, while votes is declared with optional false,
     * so the reader treats it as required.
     */
    static final ResponseField[] $responseFields = {
      ArticleQuery.string("id"), ArticleQuery.string("text"),
      ResponseField.forInt("votes", "votes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String id;

    final String text;

    /**
     * Primitive int, so the value read by readInt is unboxed when the Answer is constructed.
     */
    final int votes;

    public Answer(String id, String text, int votes) {
      this.id = id;
      this.text = text;
      this.votes = votes;
    }

    public String id() {
      return this.id;
    }

    public String text() {
      return this.text;
    }

    public int votes() {
      return this.votes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order follows the field array: id, then text, then votes.
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], text);
          writer.writeInt($responseFields[2], votes);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Answer> {
      @Override
      public Answer map(ResponseReader reader) {
        return new Answer(reader.readString($responseFields[0]), reader.readString($responseFields[1]),
            reader.readInt($responseFields[2]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @javax.annotation.Nonnull String pollId;

    private final @javax.annotation.Nonnull String answerId;

    private final @javax.annotation.Nonnull Input<String> house;

    /**
     * Insertion order is kept, so valueMap() lists pollId, then answerId, then house; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@javax.annotation.Nonnull String pollId, @javax.annotation.Nonnull String answerId,
        @javax.annotation.Nonnull Input<String> house) {
      this.pollId = pollId;
      this.answerId = answerId;
      this.house = house;
      this.valueMap.put("pollId", pollId);
      this.valueMap.put("answerId", answerId);
      // An absent house adds no key at all, whereas a house that is defined with a null value adds
      // the key mapped to null.
      if (house.defined) {
        this.valueMap.put("house", house.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and the underlying map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("pollId", pollId);
          writer.writeString("answerId", answerId);
          // Repeats the constructor's check so that the marshalled input and valueMap() agree on
          // whether house is present.
          if (house.defined) {
            writer.writeString("house", house.value);
          }
        }
      };
    }
  }
}
