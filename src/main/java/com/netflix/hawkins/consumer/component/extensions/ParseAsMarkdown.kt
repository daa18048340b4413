/*
 * Turns a GitHub-flavoured markdown string into a Compose AnnotatedString with clickable links.
 * parseAsMarkdown delegates to parseMarkdownText, which builds the intellij-markdown tree and
 * walks it with the recursive appendNode, filling one AnnotatedString.Builder. appendNode maps
 * headings, bold, italic, strikethrough, inline links and bullet lists to span styles or link
 * annotations taken from MarkdownStyles. It copies the source text of every other node with
 * backslash escapes removed. Any exception from parsing or walking goes to onMarkdownFailed, which
 * chooses between rethrowing and returning the raw text.
 */
package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.CompositeASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

/**
 * Adds no logic and remembers nothing, so every call parses the markdown again.
 */
@Composable
fun parseAsMarkdown(
    markdown: String,
    markdownStyles: MarkdownStyles,
    onLinkClick: (String) -> Unit,
    onMarkdownFailed: (Exception) -> Boolean
): AnnotatedString = parseMarkdownText(
    markdown = markdown,
    styles = markdownStyles,
    onLinkClick = onLinkClick,
    onMarkdownFailed = onMarkdownFailed,
)

/**
 * Returns the styled text on success. On failure, true from onMarkdownFailed rethrows a wrapped
 * exception, and false returns the markdown unstyled while any partly filled builder is discarded.
 */
private fun parseMarkdownText(
    markdown: String,
    styles: MarkdownStyles,
    onLinkClick: (String) -> Unit,
    onMarkdownFailed: (Exception) -> Boolean,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    try {
        // The GFM flavour is what produces the STRIKETHROUGH nodes handled in appendNode.
        val parsed = MarkdownParser(GFMFlavourDescriptor()).buildMarkdownTreeFromString(markdown)
        return builder.appendNode(
            markdown = markdown,
            styles = styles,
            astNode = parsed,
            depth = 0,
            onLinkClick = onLinkClick,
        ).toAnnotatedString()
    } catch (e: Exception) {
        if (onMarkdownFailed(e)) {
            // The message carries only counts of '[', ']', '(', ')', '*' and '_' plus the total
            // length, not the text itself; for "[a](b)" it ends "1 1 1 1 0 0 6".
            throw Exception("Failed to parse markdown: ${markdown.count { it == '[' }} ${markdown.count { it == ']' }} ${markdown.count { it == '(' }} ${markdown.count { it == ')' }} ${markdown.count { it == '*' }} ${markdown.count { it == '_' }} ${markdown.length}",
                e)
        } else {
            return AnnotatedString(markdown)
        }
    }
}

// depth is the nesting level of astNode; it is passed down but not read.
private fun AnnotatedString.Builder.appendNode(
    markdown: String,
    styles: MarkdownStyles,
    astNode: ASTNode,
    depth: Int,
    onLinkClick: (String) -> Unit,
): AnnotatedString.Builder {
    when {
        // Container nodes add no text or style of their own; their children are appended in order
        // with nothing inserted between them.
        astNode.type == MarkdownElementTypes.MARKDOWN_FILE ||
                astNode.type == MarkdownElementTypes.PARAGRAPH -> {
            astNode.children.forEach { node ->
                appendNode(
                    markdown = markdown,
                    styles = styles,
                    astNode = node,
                    depth = depth + 1,
                    onLinkClick = onLinkClick
                )
            }
        }

        // Setext headings have only levels 1 and 2, and each shares its style with the ATX heading
        // of the same level.
        astNode.type == MarkdownElementTypes.SETEXT_1 ||
                astNode.type == MarkdownElementTypes.ATX_1 ||
                astNode.type == MarkdownElementTypes.SETEXT_2 ||
                astNode.type == MarkdownElementTypes.ATX_2 ||
                astNode.type == MarkdownElementTypes.ATX_3 ||
                astNode.type == MarkdownElementTypes.ATX_4 ||
                astNode.type == MarkdownElementTypes.ATX_5 ||
                astNode.type == MarkdownElementTypes.ATX_6 -> {
            // The final else is never reached, because the enclosing branch admits only the eight
            // heading types.
            val textStyle = when {
                astNode.type == MarkdownElementTypes.SETEXT_1 ||
                        astNode.type == MarkdownElementTypes.ATX_1 -> styles.header1

                astNode.type == MarkdownElementTypes.SETEXT_2 ||
                        astNode.type == MarkdownElementTypes.ATX_2 -> styles.header2

                astNode.type == MarkdownElementTypes.ATX_3 -> styles.header3
                astNode.type == MarkdownElementTypes.ATX_4 -> styles.header4
                astNode.type == MarkdownElementTypes.ATX_5 -> styles.header5
                astNode.type == MarkdownElementTypes.ATX_6 -> styles.header6
                else -> styles.header1
            }
            // Only size, weight and family are copied from the heading TextStyle; its color, line
            // height and other attributes are not applied.
            withStyle(
                style = SpanStyle(
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    fontFamily = textStyle.fontFamily,
                ),
            ) {
                // For setext headers only the text content is kept. For ATX headers the first
                // child, the '#' marker, is skipped. An empty child list makes subList throw,
                // which ends in the catch in parseMarkdownText.
                val contentNodes = if (astNode.type == MarkdownElementTypes.SETEXT_1 ||
                    astNode.type == MarkdownElementTypes.SETEXT_2
                ) {
                    astNode.children.filter { it.type == MarkdownTokenTypes.SETEXT_CONTENT }
                } else {
                    astNode.children.subList(1, astNode.children.size)
                }
                contentNodes.forEach {
                    appendNode(
                        markdown = markdown,
                        styles = styles,
                        astNode = it,
                        depth = depth + 1,
                        onLinkClick = onLinkClick
                    )
                }
            }
        }

        // ATX heading text reaches this branch after the marker is skipped; WHITE_SPACE children
        // are dropped and the rest are appended.
        astNode.type == MarkdownTokenTypes.ATX_CONTENT -> {
            astNode.children
                .filter { it.type != MarkdownTokenTypes.WHITE_SPACE }
                .forEach {
                    appendNode(
                        markdown = markdown,
                        styles = styles,
                        astNode = it,
                        depth = depth + 1,
                        onLinkClick = onLinkClick
                    )
                }
        }

        // With the hawkinsStyles defaults, strong is null and bold text gets FontWeight.Bold only.
        astNode.type == MarkdownElementTypes.STRONG -> {
            withStyle(
                if (styles.strong != null) {
                    // strong is an interface property, so Kotlin does not smart-cast it after the
                    // null check; requireNotNull reads it again as non-null.
                    val strong = requireNotNull(styles.strong)
                    SpanStyle(
                        fontSize = strong.fontSize,
                        fontWeight = strong.fontWeight,
                        fontFamily = strong.fontFamily,
                    )
                } else {
                    SpanStyle(fontWeight = FontWeight.Bold)
                }
            ) {
                // Dropping two children from each end removes the paired delimiters, so "**hi**"
                // appends only "hi"; a list of four or fewer children appends nothing.
                astNode.children.drop(2).dropLast(2).forEach {
                    appendNode(
                        markdown = markdown,
                        styles = styles,
                        astNode = it,
                        depth = depth + 1,
                        onLinkClick = onLinkClick
                    )
                }
            }
        }

        astNode.type == MarkdownElementTypes.EMPH -> {
            withStyle(
                style = SpanStyle(fontStyle = FontStyle.Italic)
            ) {
                // One delimiter child is removed from each end, so "*hi*" appends "hi" in italics.
                astNode.children.drop(1).dropLast(1).forEach {
                    appendNode(
                        markdown = markdown,
                        styles = styles,
                        astNode = it,
                        depth = depth + 1,
                        onLinkClick = onLinkClick
                    )
                }
            }
        }

        astNode.type == MarkdownElementTypes.INLINE_LINK -> {
            // Without a destination node the function returns at once, so the link text is not
            // appended either.
            val linkDestinationNode = astNode.children.findLast {
                it.type == MarkdownElementTypes.LINK_DESTINATION
            } ?: return this
            // LINK_TEXT includes its '[' and ']' tokens; a new composite node over the inner
            // children keeps only the visible text.
            val textNode = astNode.children.firstOrNull { it.type == MarkdownElementTypes.LINK_TEXT }
                ?.let { astNode ->
                    if (astNode.type == MarkdownElementTypes.LINK_TEXT &&
                        astNode.children.size >= 2
                    ) {
                        CompositeASTNode(
                            MarkdownElementTypes.LINK_TEXT,
                            astNode.children.subList(1, astNode.children.size - 1)
                        )
                    } else {
                        astNode
                    }
                } ?: return this

            // A destination with no children makes the whole link contribute nothing, neither
            // annotation nor text.
            if (linkDestinationNode.children.isNotEmpty()) {
                // The url is the destination's raw source slice, so "[a](b)" yields "b" with no
                // unescaping.
                val url = linkDestinationNode.getTextInNode(markdown).toString()
                // The annotation covers all text appended until the matching pop below; its
                // listener passes the same url string to onLinkClick.
                pushLink(
                    link = LinkAnnotation.Url(
                        url = url,
                        linkInteractionListener = {
                            onLinkClick(url)
                        }
                    )
                )

                withStyle(
                    style = styles.link
                ) {
                    textNode.also {
                        appendNode(
                            markdown = markdown,
                            styles = styles,
                            astNode = it,
                            depth = depth + 1,
                            onLinkClick = onLinkClick,
                        )
                    }
                }

                // Closes the annotation pushed above; without it, all later text would stay inside
                // the link range.
                pop()
            }
        }

        // Each LIST_ITEM becomes one line, starting with a bullet and two tabs and ending in a
        // newline. Ordered lists have no branch and reach the else branch as raw text.
        astNode.type == MarkdownElementTypes.UNORDERED_LIST -> {
            astNode.children
                .filter { it.type == MarkdownElementTypes.LIST_ITEM }
                .forEach { item ->
                    append("•\t\t")
                    // The item's own bullet token is skipped, so the source marker does not appear
                    // beside the added bullet.
                    item.children
                        .filter { it.type != MarkdownTokenTypes.LIST_BULLET }
                        .forEach {
                            appendNode(
                                markdown = markdown,
                                styles = styles,
                                astNode = it,
                                depth = depth + 1,
                                onLinkClick = onLinkClick
                            )
                        }
                    append("\n")
                }
        }

        // Two delimiter children are dropped from each end, so "~~no~~" appends "no" with a line
        // through it.
        astNode.type == GFMElementTypes.STRIKETHROUGH -> {
            withStyle(
                style = SpanStyle(textDecoration = TextDecoration.LineThrough)
            ) {
                astNode.children.drop(2).dropLast(2).forEach {
                    appendNode(
                        markdown = markdown,
                        styles = styles,
                        astNode = it,
                        depth = depth + 1,
                        onLinkClick = onLinkClick
                    )
                }
            }
        }

        else -> {
            // Any other node, including text tokens and unhandled blocks, is copied from its
            // source range. A backslash before ASCII punctuation is removed, so "a\*b" appends
            // "a*b", while a backslash before a letter stays.
            append(
                astNode.getTextInNode(markdown).toString().replace(
                    "\\\\([!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~])".toRegex(),
                    { it.groups[1]?.value ?: "" }
                )
            )
        }
    }

    // Returning the receiver lets parseMarkdownText call toAnnotatedString on the result directly.
    return this
}
