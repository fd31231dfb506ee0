/*
 * Holds one comment's id, text, line count, author name, profile URL and parent id as public
 * fields, with no behavior.
 */
package com.quamelio.mobilegadgetnews.comments;

public class Comment {
    public int id;
    public String text;
    public int linesCount;
    public String username;
    public String profileUrl;
    public int parentId;
}
