<?xml version="1.0" encoding="UTF-8"?>
<!--
  XHTML to plain text: the text of the body, or of the whole document when it
  is a fragment without one. Paragraphs, list items, table rows and the other
  blocks each start a new line (except the first), a <br/> is a line break,
  table cells are separated by a tab, and no-break spaces become plain spaces.
  Elements are matched by local name, with or without the XHTML namespace.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>

  <!-- Blocks start a new line; containers only hold blocks. -->
  <xsl:variable name="blocks" select="'|p|div|h1|h2|h3|h4|h5|h6|li|dt|dd|tr|pre|blockquote|address|'"/>
  <xsl:variable name="containers" select="'|body|ol|ul|dl|table|thead|tbody|tfoot|tr|'"/>

  <!-- The body, or the whole document when it is a fragment without one. -->
  <xsl:template match="/">
    <xsl:choose>
      <xsl:when test="//*[local-name()='body']">
        <xsl:apply-templates select="//*[local-name()='body']"/>
      </xsl:when>
      <xsl:otherwise>
        <xsl:apply-templates/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="*">
    <xsl:if test="contains($blocks, concat('|', local-name(), '|'))
                  and preceding::text()[normalize-space()][not(ancestor::*[local-name()='head'])]
                  and (not(contains($blocks, concat('|', local-name(..), '|')))
                       or preceding-sibling::node()[normalize-space()])">
      <xsl:text>&#10;</xsl:text>
    </xsl:if>
    <xsl:if test="(local-name()='td' or local-name()='th') and preceding-sibling::*">
      <xsl:text>&#9;</xsl:text>
    </xsl:if>
    <xsl:apply-templates/>
  </xsl:template>

  <xsl:template match="*[local-name()='br']">
    <xsl:text>&#10;</xsl:text>
  </xsl:template>

  <!-- Layout whitespace between blocks is not text. -->
  <xsl:template match="text()[not(normalize-space())][contains($containers, concat('|', local-name(..), '|'))]"/>

  <xsl:template match="text()">
    <xsl:value-of select="translate(., '&#160;&#10;&#13;&#9;', '    ')"/>
  </xsl:template>
</xsl:stylesheet>
