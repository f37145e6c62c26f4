package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;

/**
 * This class provides a number of methods to assist in working with
 * Table elements.
 */
public final class TableElementHelper {

  /**
   * Rows are the direct children of element, and cells are the children of each row.
   */
  private CaliberDocument document;
  private Element element;

  /**
   * This constructor takes the table element as a parameter. The table
   * element is the element this object works on.
   */
  public TableElementHelper(Element el) {
    // The cast requires the element to belong to a CaliberDocument.
    this.document = (CaliberDocument)el.getDocument();
    this.element = el;
  }

  /**
   * This public void deleteSelectedColumns(int startOffset, int endOffset)
   * method is responsible for deleting
   * multiple columns starting at the column that contains the start offset
   * to the column that contains the end offset.
   *
   * @param startOffset int
   * @param endOffset int
   */
  public void deleteSelectedColumns(int startOffset, int endOffset)
  {
    // Both indexes are cell positions within their own row, taken from the rows holding each
    // offset.
    int startTdIndex = indexOfTagAt(startOffset, HTML.Tag.TD);
    int endTdIndex = indexOfTagAt(endOffset, HTML.Tag.TD);
    deleteColumns(startTdIndex, endTdIndex);
  }

  /**
   * This public void deleteColumns(int column) method is responsible for
   * deleting the given number of columns from the end of every row.
   *
   * @param column int
   */
  public void deleteColumns(int column)
  {
    //Loop through the table elements
    for (int i=0; i < element.getElementCount(); i++)
    {
      Element rowEl = element.getElement(i);

      // clear out columns from the right so they are still ordered correctly
      int numCols = rowEl.getElementCount();

      try {
        // Removes the last column cells of each row. With 5 cells and column 2, this removes 2
        // elements starting at index 3.
        document.removeElements(rowEl, numCols - column, column);
      } catch (BadLocationException bl) {
        // BadLocationException is rethrown unchecked, so callers need not declare it.
        throw new RuntimeException(bl);
      }

    }
  }

  /**
   * This public void deleteColumns(int startCol, int endCol) method is responsible
   * for deleting multiple columns from startCol to endCol
   *
   * @param startCol int
   * @param endCol int
   */
  public void deleteColumns(int startCol, int endCol)
  {
    // Go from top to bottom removing the column range from each row
    for (int row=0; row< element.getElementCount(); row++)
    {
      Element rowEl = element.getElement(row);

      try {
        // The range is inclusive: startCol 1 and endCol 3 removes 3 cells starting at index 1.
        document.removeElements(rowEl, startCol, endCol-startCol+1);
      } catch (BadLocationException bl) {
        throw new RuntimeException(bl);
      }
    }
  }

  /**
   * This public void deleteSelectedRows(int startOffset, int endOffset) method is
   * responsible for deleting
   * multiple rows starting at the row that contains the start offset
   * to the row that contains the end offset.
   *
   * @param startOffset int
   * @param endOffset int
   */
  public void deleteSelectedRows(int startOffset, int endOffset)
  {
    int startTrIndex = indexOfTagAt(startOffset, HTML.Tag.TR);
    int endTrIndex = indexOfTagAt(endOffset, HTML.Tag.TR);
    deleteRows(startTrIndex, endTrIndex);
  }

  /**
   * This public void deleteRowsAtPosition(int position, int numRows) method is
   * responsible for deleting the last numRows rows of the table.
   * The position parameter is not used.
   *
   * @param position int
   * @param numRows int
   */
  public void deleteRowsAtPosition(int position, int numRows)
  {
    // With 5 rows and numRows 2, rows 3 to 4 are removed.
    int numElements = element.getElementCount();
    int startRow = numElements - numRows;
    int endRow = numElements - 1;
    deleteRows(startRow, endRow);
  }

  /**
   * This public void deleteRows(int startRow, int endRow) method is responsible for
   * deleting multiple rows from startRow to endRow
   *
   * @param startRow int
   * @param endRow int
   */
  public void deleteRows(int startRow, int endRow)
  {
    // Deleting from the last row upward keeps the indexes of the rows not yet removed valid.
    for (int row=endRow; row >= startRow; row--)
    {
      Element trEl = element.getElement(row);
      int soffset = trEl.getStartOffset();
      try {
        document.remove(soffset, trEl.getEndOffset() - soffset);
      } catch (BadLocationException bl) {
        throw new RuntimeException(bl);
      }
    }
  }

  /**
   * This public void insertRows(int selStart, int selLength) method is responsible
   * for adding rows before the row containing the selection start.
   * The number of rows inserted into the table is the number of rows from
   * the row containing the selection start to the row containing the
   * offset given by selLength.
   *
   * @param selStart int
   * @param selLength int
   */
  public void insertRows(int selStart, int selLength)
  {
    int startTrIndex = indexOfTagAt(selStart, HTML.Tag.TR);
    // selLength is used as a document offset, not as a length.
    int endTrIndex = indexOfTagAt(selLength, HTML.Tag.TR);

    // The count is inclusive: a selection from row 1 to row 3 inserts 3 rows before row 1.
    int numberOfRowsToInsert = endTrIndex - startTrIndex + 1;
    insertRows(selStart, startTrIndex, numberOfRowsToInsert);
  }

  /**
   * This public void insertRows(int selStart, int startRow, int numberOfRows) method
   * is responsible for adding rows
   * to the table. The new rows are inserted before the row given by the
   * startRow parameter. Each new row gets as many cells as the row
   * containing selStart.
   *
   * @param selStart int
   * @param startRow int
   * @param numberOfRows int
   */
  public void insertRows(int selStart, int startRow, int numberOfRows)
  {
    // get the row element containing the selection start
    Element textParagraph = document.getParagraphElement(selStart);
    Element rowEl = ElementHelper.findFirstAncestor(HTML.Tag.TR, textParagraph);
    // Every new row gets this many cells, whatever the other rows hold.
    int cols = rowEl.getElementCount();

    StringBuffer sb = new StringBuffer();
    for (int i=0; i < numberOfRows; i++)
    {
      sb.append("<tr>");
      for (int row=0; row < cols; row++)
      {
        sb.append(HTMLTable.createTableCell());
      }
      sb.append("</tr>");
    }

    try {
      // Row 0 has no predecessor, so the markup goes before the first row. Otherwise it goes after
      // row startRow - 1, which also appends when startRow equals the row count.
      if (startRow == 0)
      {
        Element tdEl = element.getElement(0);
        document.insertBeforeStart(tdEl, sb.toString());
      }
      else
      {
        Element tdEl = element.getElement(startRow - 1);
        document.insertAfterEnd(tdEl, sb.toString());
      }
    } catch (Exception e)
    {
      throw new RuntimeException(e);
    }

  }

  /**
   * This public void insertSelectedColumns(int startOffset, int endOffset) method is
   * responsible for inserting
   * multiple columns starting at the column that contains the start offset
   * to the column that contains the end offset.
   *
   * @param startOffset int
   * @param endOffset int
   */
  public void insertSelectedColumns(int startOffset, int endOffset)
  {
    int startTdIndex = indexOfTagAt(startOffset, HTML.Tag.TD);
    int endTdIndex = indexOfTagAt(endOffset, HTML.Tag.TD);
    // The count is inclusive: cells 2 to 4 insert 3 columns at index 2.
    int colsToInsert = endTdIndex - startTdIndex + 1;
    insertColumns(startTdIndex, colsToInsert);
  }

  /**
   * This public void insertColumns(int startCol, int numberOfCols) method is responsible
   * for inserting columns into each row at the location specified
   * by the startCol parameter.  If startCol equals zero then the
   * columns will be inserted as the first columns. If it is greater
   * than the number of columns in a row, the columns are appended as the last columns.
   *
   * @param startCol int
   * @param numberOfCols int
   */
  public void insertColumns(int startCol, int numberOfCols)
  {
    for (int row=0; row < element.getElementCount(); row++)
    {
      Element rowEl = element.getElement(row);
      int numTDs = rowEl.getElementCount();
      // Clamped per row, so rows shorter than startCol get the new cells at their end.
      int tdIndex = Math.min(numTDs, startCol);

      for (int col=0; col < numberOfCols; col++)
      {
        try
        {
          // Same placement rule as insertRows. Repeated insertion at one point gives the right
          // count because every new cell is identical.
          if (tdIndex == 0)
          {
            Element tdEl = rowEl.getElement(0);
            document.insertBeforeStart(tdEl, HTMLTable.createTableCell());
          }
          else
          {
            Element tdEl = rowEl.getElement(tdIndex-1);
            document.insertAfterEnd(tdEl, HTMLTable.createTableCell());
          }
        } catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      }
    }

  }

  /**
   * This private int indexOfTagAt(int offset, HTML.Tag tag)
   * method returns the index within its parent of the closest ancestor
   * with the given tag of the element containing the offset.
   * If no such ancestor exists, a RuntimeException is thrown.
   *
   * @param offset int
   * @param tag HTML.Tag
   * @return int
   */
  private int indexOfTagAt(int offset, HTML.Tag tag)
  {
    Element el = document.getParagraphElement(offset);
    el = ElementHelper.findFirstAncestor(tag, el);

    // An offset not inside an element with the given tag ends here as an unchecked exception.
    if (el == null)
    {
      throw new RuntimeException("Could not find HTML tag '" + tag.toString() + "at position " + offset);
    }

    return ElementHelper.getIndexWithinParent(el);
  }

}
