package app.reporting;

public interface ReportSink {

    public enum LogKind {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
    }

    /** Identifies the session that is passed to {@link #write(SessionDetails)}. */
    public final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public final boolean equals(Object o) {
            // Equal when both session ids are equal or both are null; nothing else is compared.
            if (o == this) return true;
            if (!(o instanceof SessionDetails)) return false;
            SessionDetails other = (SessionDetails)o;
            Object this$sessionId = this.sessionId;
            Object other$sessionId = other.sessionId;
            if (this$sessionId == null ? other$sessionId != null : !this$sessionId.equals(other$sessionId)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return sessionId == null ? 0 : sessionId.hashCode();
        }

        @Override
        public final String toString() {
            // Prints, for example, SessionDetails(sessionId=abc) for the id abc.
            return "SessionDetails(sessionId=" + this.sessionId + ")";
        }
    }

    boolean isReady();

    public void write(SessionDetails sessionDetails);
}
