// Stand-in for the AI backend: answers each prompt with text computed from the prompt it got.
package unnamed;

public final class AiService {
    private AiService() {}

    /**
     * The reply restates the request (the prompt's first sentence) and returns the data part (the
     * text after the prompt's last blank line) in one code block, so callers that take the last
     * code block get it back.
     */
    public static String complete(String prompt) {
        if (prompt == null || prompt.trim().isEmpty()) throw new IllegalArgumentException("Empty prompt");
        int split = prompt.lastIndexOf("\n\n");
        String instructions = split >= 0 ? prompt.substring(0, split) : prompt;
        String data = split >= 0 ? prompt.substring(split + 2).trim() : "";
        int end = instructions.indexOf(". ");
        String request = (end >= 0 ? instructions.substring(0, end + 1) : instructions).trim();
        StringBuilder reply = new StringBuilder("## Request\n").append(request).append("\n\n## Answer\n")
                .append("The input has ").append(data.isEmpty() ? 0 : data.split("\n").length).append(" line(s) and ")
                .append(data.length()).append(" character(s).\n");
        if (!data.isEmpty()) reply.append("\n```\n").append(data).append("\n```\n");
        return reply.toString();
    }
}
